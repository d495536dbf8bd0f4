/*
 * Passes each s6 call to the owner's loaded listener, with the ad that CustomFormatAdLoader.adFor
 * builds from the owner and the given w0.
 */
package unnamed;

import com.google.android.gms.internal.ads.w0;

public final class CustomFormatAdCallback extends com.google.android.gms.internal.ads.j1
{
    public final CustomFormatAdLoader owner;

    public CustomFormatAdCallback(final CustomFormatAdLoader owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void s6(final w0 appEventListener)
    {
        CustomFormatAdLoader.getLoadedListener(this.owner).onCustomFormatAdLoaded(CustomFormatAdLoader.adFor(this.owner, appEventListener));
    }
}
