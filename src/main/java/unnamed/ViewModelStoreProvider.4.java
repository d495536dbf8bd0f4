/*
 * Zero-argument function that returns the ViewModelStore of whatever owner its producer yields,
 * used to scope a lazily created view model.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        // Calls the producer on each invocation, so the owner is looked up only when the store is
        // first needed.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
