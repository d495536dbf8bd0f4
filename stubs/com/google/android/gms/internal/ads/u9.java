// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.u9: an ad source that hands out its extras bundle (plain).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public abstract class u9 {
    public abstract Bundle d();
}
