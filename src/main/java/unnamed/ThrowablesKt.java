package unnamed;

public class ThrowablesKt {
    /**
     * Skips self-suppression, which Throwable.addSuppressed rejects with an exception.
     */
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if(throwable != exception) {
            ThrowableSupport.INSTANCE.addSuppressed(throwable, exception);
        }
    }
}
