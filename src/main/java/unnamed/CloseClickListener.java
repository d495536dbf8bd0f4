/*
 * Kotlin one-argument lambda for a close action: it hides the keyboard for the captured view and
 * then asks the fragment's navigator to go back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class CloseClickListener extends Lambda implements Function1 {
   public final View view;
   public final JuniorTransferHostFragment fragment;

   public final void onCloseClicked(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      KeyboardUtils.hideKeyboard(this.view);
      this.fragment.getNav().goBack();
   }

   @Override
   public Object invoke(Object p1) {
      // The argument is cast to View, so any other type throws ClassCastException; Unit is
      // returned as Function1 requires.
      this.onCloseClicked((View)p1);
      return Unit.INSTANCE;
   }

   public CloseClickListener(View view, JuniorTransferHostFragment fragment) {
      super(1);
      this.view = view;
      this.fragment = fragment;
   }
}
