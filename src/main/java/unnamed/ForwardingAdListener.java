package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzvg;

/**
 * The ads SDK's forwarding ad listener (zzvg hands each event to the listener set on it), with the
 * failure that carries a LoadAdError; the served 19.0.1 listeners it forwards to take none, so that
 * one goes nowhere.
 */
public class ForwardingAdListener extends zzvg {
    /**
     * Empty, so a failure carrying a LoadAdError reaches no listener.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
