/*
 * Kotlin function that supplies a ViewModelStore from whatever owner ownerProducer returns. invoke
 * calls the producer each time, casts its result to ViewModelStoreOwner and takes that owner's
 * store; a null store makes checkNotNullExpressionValue throw.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
