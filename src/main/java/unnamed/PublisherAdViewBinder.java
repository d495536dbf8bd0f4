/*
 * A Runnable that calls zza on the stored PublisherAdView with the stored c20. On true it reports
 * the view to the host's listener, and on false it logs an error.
 */
package unnamed;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public final class PublisherAdViewBinder implements Runnable {
    public final AdHost host;
    public final PublisherAdView adView;
    public final com.google.android.gms.internal.ads.c20 adRequest;

    public PublisherAdViewBinder(AdHost adLoader, PublisherAdView publisherAdView, com.google.android.gms.internal.ads.c20 adRequest) {
        this.host = adLoader;
        this.adView = publisherAdView;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        if (this.adView.zza(this.adRequest)) {
            // The listener is looked up through AdHost at run time, not captured at construction.
            AdHost.getListener(this.host).onPublisherAdViewLoaded(this.adView);
        } else {
            Logger.error("Could not bind.");
        }
    }
}
