/*
 * Declares creating an lw from two ints, setting an AdControllerListener, and destroying the
 * controller.
 */
package unnamed;

public interface AdDisplayController {
    void destroy();

    com.google.android.gms.internal.ads.lw createAdView(int i, int j);

    void setListener(AdControllerListener listener);

}
