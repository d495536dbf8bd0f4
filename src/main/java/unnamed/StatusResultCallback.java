/*
 * Forwards each Status received in onResult to the y0 object given at construction by calling its
 * h method; the superclass constructor receives null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends UnsupportedClearcutCallback {

    public final com.google.android.gms.internal.clearcut.y0 pendingResult;

    public StatusResultCallback(com.google.android.gms.internal.clearcut.y0 pendingResult) {
        super(null);
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onResult(Status status) {
        this.pendingResult.h(status);
    }
}
