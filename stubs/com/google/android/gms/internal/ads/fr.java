// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.fr: a request source of the ads service (plain; its callers only name it).
package com.google.android.gms.internal.ads;

public class fr {
}
