package unnamed;

/**
 * Each create() call returns a new builder, never a shared one.
 */
public final class RequestBuilderFactory implements ObjectFactory {
   public static DefaultRequestBuilder createRequestBuilder() {
      return new DefaultRequestBuilder();
   }

   @Override
   public final Object get() {
      return createRequestBuilder();
   }
}
