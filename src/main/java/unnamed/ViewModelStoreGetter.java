/*
 * Zero-argument function that returns the ViewModelStore of whatever owner its producer yields.
 * The duo details fragment pairs it with FragmentOwnerGetter to build its view model lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0 ownerProducer;

    @NonNull
    @Override
    public final ViewModelStore invoke() {
        // The producer is called on every invoke, and its result must be a ViewModelStoreOwner or
        // the cast throws ClassCastException.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProducer.invoke();
        final ViewModelStore viewModelStore = owner.getViewModelStore();
        // A null store fails here, with the expression text in the message, rather than later
        // where the store is used.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreGetter(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
