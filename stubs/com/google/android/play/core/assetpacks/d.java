// Stand-in for Play Core's R8-renamed asset pack class com.google.android.play.core.assetpacks.d; Play Core is served
// by no registry this build reaches. AssetPackRunnable runs its p().
package com.google.android.play.core.assetpacks;

public abstract class d {
    public abstract void p();
}
