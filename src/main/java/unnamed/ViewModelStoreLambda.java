/*
 * Zero-argument function that asks ownerProducer for an owner on every call and returns that
 * owner's ViewModelStore.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final Function0 ownerProducer;

  @Override
  public final ViewModelStore invoke() {
    // A result that is not a ViewModelStoreOwner throws ClassCastException, and a null store makes
    // the next check throw.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreLambda(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
}
