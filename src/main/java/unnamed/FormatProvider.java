/*
 * Gives access to two values, a primary wf and a secondary uf.
 */
package unnamed;

import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.wf;

public interface FormatProvider {
    wf getPrimary();

    uf getSecondary();
}
