/*
 * Wraps an AdOwner and, for a load success or either form of load failure, reports the owner's
 * current state to its callback before passing the event on to ForwardingAdListener.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

/**
 * Passes the owner's state to the owner's callback on each load result.
 */
public final class OwnerAdListener extends ForwardingAdListener {
    public final AdOwner owner;

    public OwnerAdListener(AdOwner owner) {
        this.owner = owner;
    }

    /**
     * The int and LoadAdError failure overloads do identical work here.
     */
    @Override
    public final void onAdFailedToLoad(int error) {
        AdOwner.getCallback(owner).onUpdate(owner.getState());
        super.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded() {
        AdOwner.getCallback(owner).onUpdate(owner.getState());
        super.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdOwner.getCallback(owner).onUpdate(owner.getState());
        super.onAdFailedToLoad(error);
    }
}
