/*
 * Chained builder contract: each setter returns the builder, and build() yields an AdRequest2.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvs;

public interface AdRequestBuilder {
    AdRequestBuilder setContext(Context context);

    AdRequestBuilder setAdUnitId(String adUnitId);

    AdRequestBuilder setRequestOptions(zzvs options);

    AdRequest2 build();
}
