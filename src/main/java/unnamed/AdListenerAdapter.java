/*
 * Forwards rewarded-ad open, close and reward events to a RewardedAdCallbacks listener, adding an
 * ad unit id and custom data copied from the source object when the adapter is built. When a
 * reward is granted, a reward preset on the source takes priority over the one passed in.
 */
package unnamed;

import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.zzavj;

public final class AdListenerAdapter implements RewardedAdEvents {
    public final RewardedAdCallbacks listener;
    public final zzavj reward;
    public final String adUnitId;
    public final String customData;

    public AdListenerAdapter(RewardedAdCallbacks callbacks, jg source) {
        this.listener = callbacks;
        this.reward = source.l;
        this.adUnitId = source.j;
        this.customData = source.k;
    }

    @Override
    public final void onAdOpened() {
        this.listener.notifyOpened();
    }

    @Override
    public final void onAdClosed() {
        this.listener.notifyClosed();
    }

    @Override
    public final void onRewarded(zzavj rewardItem) {
        int amount;
        String type;
        // A non-null preset reward replaces the incoming item, so the argument is used only when
        // the source had none.
        zzavj presetReward = this.reward;
        if (presetReward != null) {
            rewardItem = presetReward;
        }
        if (rewardItem != null) {
            String rewardType = rewardItem.a;
            amount = rewardItem.b;
            type = rewardType;
        } else {
            type = "";
            amount = 1;
        }
        this.listener.notifyRewarded(new RewardData(type, amount), this.adUnitId, this.customData);
    }
}
