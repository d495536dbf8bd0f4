// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.q5: the remote callback of a click-URL update, told the new URLs or the error.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.List;

public abstract class q5 {
    public abstract void onSuccess(List<Uri> result);

    public abstract void G(String error);
}
