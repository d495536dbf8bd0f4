package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The goal details list's row base and the listener of its premium-upgrade row (PremiumUpgradeViewHolder). */
public final class GoalDetailsListAdapter {

    /**
     * Base of the goal details row holders; it only keeps the item view.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The two buttons of the premium-upgrade row.
     */
    public interface ClickListener {
        void onDismissPremiumClick();

        void onUpgradeToPremiumClick();
    }
}
