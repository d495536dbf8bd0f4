/*
 * Zero-argument Kotlin function that resolves a ViewModelStore lazily. Each invoke calls the
 * stored owner producer, casts its result to ViewModelStoreOwner and returns that owner's store.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 $ownerProducer;

    public ViewModelStoreProvider(final Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
        // Fails with a NullPointerException naming the expression if the owner returns a null
        // store.
        Intrinsics.checkNotNullExpressionValue((Object)viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
