/*
 * Dialog click listener that cancels the held JsResult on any button, so the page's JavaScript
 * dialog ends as cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
  public final JsResult result;

  public JsResultCancelListener(JsResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.result.cancel();
  }
}
