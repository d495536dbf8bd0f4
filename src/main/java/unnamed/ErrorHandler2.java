/*
 * Receives an integer errorCode together with the k<?> value it concerns.
 */
package unnamed;

import com.google.android.gms.internal.ads.k;

public interface ErrorHandler2 {

    void handleError(k<?> request, int errorCode);
}
