package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.internal.ads.c6;

/**
 * The reward of a rewarded video as the app's listener sees it, read from the remote reward item;
 * a failed read gives no type and no amount.
 */
public final class RewardItemAdapter implements RewardItem {
    public final c6 reward;

    public RewardItemAdapter(c6 reward) {
        this.reward = reward;
    }

    @Override
    public String getType() {
        // No remote item reads as no reward: null type and amount 0.
        if (reward == null) {
            return null;
        }
        // A RemoteException is logged and read as no reward, so the app's listener never sees it.
        try {
            return reward.getType();
        } catch (RemoteException e) {
            Logger.zzc("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    @Override
    public int getAmount() {
        if (reward == null) {
            return 0;
        }
        try {
            return reward.getAmount();
        } catch (RemoteException e) {
            Logger.zzc("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }
}
