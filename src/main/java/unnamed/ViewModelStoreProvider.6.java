/*
 * Gets a store by invoking the wrapped producer, casting the result to a63 and calling
 * getViewModelStore, then passes it through r71.d before returning it.
 */
package unnamed;

public final class ViewModelStoreProvider extends ze1<z53> implements zn0<z53> {
   public final zn0 $ownerProducer;

   public ViewModelStoreProvider(zn0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final z53 invoke() {
      z53 viewModelStore = ((a63)this.$ownerProducer.invoke()).getViewModelStore();
      r71.d(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
