/*
 * Callback with one method that receives a zzap result value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzap;

public interface ResultCallback3 {
    void onResult(zzap value);
}
