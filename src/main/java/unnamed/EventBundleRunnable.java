/*
 * Runnable that gets an object from measurementService through v.A, asks it for bytes for event
 * and appId, and hands those bytes to callback. Because the hand-off sits in the finally block,
 * callback is answered on every path.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzas;

public final class EventBundleRunnable implements Runnable {
  public final zzas event;
  public final String appId;
  public final com.google.android.gms.internal.measurement.o3 callback;
  public final com.google.android.gms.measurement.internal.v measurementService;

  public EventBundleRunnable(
      com.google.android.gms.measurement.internal.v measurementService,
      zzas event,
      String appId,
      com.google.android.gms.internal.measurement.o3 callback) {
    this.measurementService = measurementService;
    this.event = event;
    this.appId = appId;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Stays null when v.A returns null or U3 throws RemoteException, so those paths give callback
    // null after logging.
    byte[] bundleBytes = null;
    try {
      com.google.android.gms.measurement.internal.e service =
          com.google.android.gms.measurement.internal.v.A(measurementService);
      if (service == null) {
        measurementService.a_4.a().o().info("Discarding data. Failed to send event to service to bundle");
      } else {
        bundleBytes = service.U3(event, appId);
        com.google.android.gms.measurement.internal.v.B(measurementService);
      }
    } catch (RemoteException e) {
      measurementService.a_4.a().o().infoWithValue("Failed to send event to the service to bundle", e);
    } finally {
      measurementService.a_4.G().U(callback, bundleBytes);
    }
  }
}
