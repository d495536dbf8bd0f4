// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ze: the ads component built from a name, a task source and a tb (plain).
package com.google.android.gms.internal.ads;

public class ze {
    public ze(String name, unnamed.TaskSource tasks, tb dependency) {
    }
}
