/*
 * Zero-argument function that looks up a ViewModelStorage lazily. Each invoke calls the owner
 * producer, casts its result to ViewModelStorageOwner and returns that owner's store, failing
 * through RuntimeChecks if the store is null.
 */
package unnamed;

public final class ViewModelStoreSupplier extends LambdaBase<ViewModelStorage> implements NoArgFunction<ViewModelStorage> {
    public final NoArgFunction ownerProducer;

    @Override
    public final ViewModelStorage invoke() {
        ViewModelStorage viewModelStore = ((ViewModelStorageOwner) this.ownerProducer.invoke()).getViewModelStore();
        RuntimeChecks.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(NoArgFunction function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
