/*
 * Passes each successful result to the controller's response handler, obtained through the static
 * SyncController.getResponseHandler.
 */
package unnamed;

public final class SyncResultCallback implements com.google.android.gms.internal.ads.ck {
   public final SyncController controller;

   public SyncResultCallback(SyncController controller) {
      this.controller = controller;
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast requires the result to be a ServerResponse; any other type throws
      // ClassCastException.
      ServerResponse response = (ServerResponse) result;
      SyncController.getResponseHandler(controller).handleResponse(response);
   }

   @Override
   public final void a(Throwable error) {
   }
}
