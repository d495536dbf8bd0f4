/*
 * Function0 that calls the wrapped provider on each invoke, casts its result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final Function0 provider;

  public ViewModelStoreProvider(Function0 provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final ViewModelStore invoke() {
    // Nothing is cached: each call asks the provider again, and a result that is not a
    // ViewModelStoreOwner throws ClassCastException.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
    Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
