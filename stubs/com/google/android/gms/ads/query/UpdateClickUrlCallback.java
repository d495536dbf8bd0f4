// Stand-in for Google Mobile Ads' public query.UpdateClickUrlCallback (added in 19.7; the served 19.0.1 lacks it).
package com.google.android.gms.ads.query;

import android.net.Uri;

public abstract class UpdateClickUrlCallback {
    public void onFailure(String error) {
    }

    public void onSuccess(Uri updatedUrl) {
    }
}
