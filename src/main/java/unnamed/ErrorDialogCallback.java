/*
 * Adapts a no-argument callback to the message dialog listener, running that same callback whether
 * the button is pressed or the dialog is cancelled, so both ways out end alike.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorDialogCallback implements MessageDialogFragment.Listener {
  public final Function0<Unit> callback;

  public ErrorDialogCallback(Function0<Unit> callback) {
    this.callback = callback;
  }

  @Override
  public void onButtonClicked(Bundle params) {
    this.callback.invoke();
  }

  @Override
  public void onCancelled(Bundle params) {
    this.callback.invoke();
  }
}
