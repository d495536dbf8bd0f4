/*
 * A row in the goal-details list that offers a premium upgrade. It inflates its layout against the
 * parent without attaching it, and routes taps on its close and upgrade buttons to the adapter's
 * click listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmelio.android.R;

public final class PremiumUpgradeViewHolder extends GoalDetailsListAdapter.BaseViewHolder {
    public final GoalDetailsListAdapter.ClickListener clickListener;

    public PremiumUpgradeViewHolder(ViewGroup viewGroup, GoalDetailsListAdapter.ClickListener listener) {
        // Inflation runs inside the super call, before the parameter checks. A null parent
        // therefore fails at getContext rather than in checkNotNullParameter.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goal_details_upgrade_to_premium, viewGroup, false));
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026rent,\n        false\n    )");
        this.clickListener = listener;
        // Both button lambdas read clickListener, which is assigned just above, so the field is
        // set before any tap can arrive.
        this.itemView.findViewById(R.id.closeBtn).setOnClickListener(clicked -> onCloseClick$lambda$0(this, clicked));
        this.itemView.findViewById(R.id.upgradeBtn).setOnClickListener(clicked -> onUpgradeClick$lambda$1(this, clicked));
    }

    public static final void onCloseClick$lambda$0(PremiumUpgradeViewHolder premiumUpgradeViewHolder, View view) {
        Intrinsics.checkNotNullParameter(premiumUpgradeViewHolder, "this$0");
        // The close button maps to onDismissPremiumClick and the upgrade button to
        // onUpgradeToPremiumClick.
        premiumUpgradeViewHolder.clickListener.onDismissPremiumClick();
    }

    public static final void onUpgradeClick$lambda$1(PremiumUpgradeViewHolder premiumUpgradeViewHolder, View view) {
        Intrinsics.checkNotNullParameter(premiumUpgradeViewHolder, "this$0");
        premiumUpgradeViewHolder.clickListener.onUpgradeToPremiumClick();
    }
}
