/*
 * Shows a mixed list of challenge, trophy and divider rows in a RecyclerView and passes taps to a
 * ClickListener. setItems replaces the backing list and notifies the view. getItemViewType maps
 * each item's class to a type constant, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills challenge and trophy rows through bindChallenge and bindTrophy. An item
 * of any other class gets type -1 and an EmptyViewHolder. Clicks reach the listener only for
 * challenges whose completed flag is FALSE and for every trophy, and only while the listener is
 * non-null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.model.Challenge;
import com.calmelio.android.base.model.Trophy;

import java.util.ArrayList;
import java.util.List;

public final class MilestonesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. setItems is the
     * path that also tells RecyclerView to redraw, so editing this list directly leaves the shown
     * rows stale until a notify call.
     */
    public final List<MilestoneItem> items;
    /**
     * May be null; each click handler checks it at click time, so a null listener makes every row
     * ignore taps.
     */
    public final ClickListener listener;

    /**
     * isFeatured passes the item's featured flag through, so the receiver can tell a pink
     * highlighted challenge from a gray one.
     */
    public interface ClickListener {
        void onChallengeClick(Challenge challenge, boolean isFeatured);
        void onTrophyClick(Trophy trophy);
    }

    /**
     * These are the cases of onCreateViewHolder's switch, so a new row kind needs a constant here,
     * a branch in getItemViewType and a case there.
     */
    private static final int TYPE_CHALLENGE = 0;
    private static final int TYPE_TROPHY = 1;
    private static final int TYPE_DIVIDER = 2;

    public MilestonesAdapter(ClickListener listener) {
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen by runtime class in a fixed order. An item that matches none yields
        // -1, which onCreateViewHolder sends to its default branch.
        MilestoneItem it = this.items.get(position);
        if (it instanceof ChallengeItem) {
            return TYPE_CHALLENGE;
        }
        if (it instanceof TrophyItem) {
            return TYPE_TROPHY;
        }
        if (it instanceof DividerItem) {
            return TYPE_DIVIDER;
        }
        return -1;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to data are not seen.
     * notifyDataSetChanged rebinds every visible row without per-item animations.
     */
    public void setItems(List<? extends MilestoneItem> data) {
        items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // The casts rely on the holder having been created for this position's type, as
        // getItemViewType decides. Divider and empty holders carry no data and fall through both
        // branches.
        MilestoneItem item = this.items.get(position);
        if (vh instanceof ChallengeViewHolder) {
            this.bindChallenge((ChallengeViewHolder)vh, (ChallengeItem)item);
        } else if (vh instanceof TrophyViewHolder) {
            this.bindTrophy((TrophyViewHolder)vh, (TrophyItem)item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object holder;
        LayoutInflater inflater;
        switch (viewType) {
            case TYPE_CHALLENGE:
                // The holders are inner classes, so each keeps a reference to this adapter and can
                // reach its listener. The inflater is taken from the parent's context so the row's
                // theme attributes resolve.
                holder = new ChallengeViewHolder(inflater = LayoutInflater.from(parent.getContext()), parent);
                break;
            case TYPE_TROPHY:
                holder = new TrophyViewHolder(inflater = LayoutInflater.from(parent.getContext()), parent);
                break;
            case TYPE_DIVIDER:
                holder = new DividerViewHolder(inflater = LayoutInflater.from(parent.getContext()), parent);
                break;
            default:
                // Type -1 lands here. The plain View shows nothing, and onBindViewHolder leaves it
                // untouched.
                holder = new EmptyViewHolder(parent);
        }

        return (RecyclerView.ViewHolder)holder;
    }

    /**
     * Holders are reused, so each branch below writes both of its states: visible or gone, one of
     * two colors, date text or empty, and a listener either way. This way nothing from a
     * previously shown row remains.
     */
    public final void bindChallenge(
            ChallengeViewHolder cvh,
            ChallengeItem it
    ) {
        Context ctx = cvh.itemView.getContext();

        cvh.getTitle().setText(MilestoneResourcesKt.challengeHeader(it.getChallenge(), ctx));
        cvh.getDescription().setText(MilestoneResourcesKt.challengeDescription(it.getChallenge(), ctx));
        cvh.getIcon().setImageResource(MilestoneResourcesKt.challengeIconRes(it));

        // getCompleted is compared with Boolean constants, so a null value matches neither TRUE
        // nor FALSE and here hides the check icon.
        if(Boolean.TRUE.equals(it.getChallenge().getCompleted())) {
            cvh.getCheckIcon().setVisibility(View.VISIBLE);
        } else {
            cvh.getCheckIcon().setVisibility(View.GONE);
        }

        // Featured rows use base_0 text on the dark pink background whatever their completion
        // state.
        if(it.isFeatured()) {

            // deep pink
            cvh.itemView.setBackgroundResource(R.drawable.shape_tx_list_item_background_dark_pink);

            cvh.getTitle().setTextColor(ContextCompat.getColor(ctx, R.color.base_0));
            cvh.getDescription().setTextColor(ContextCompat.getColor(ctx, R.color.base_0));

        } else {

            // gray
            cvh.itemView.setBackgroundResource(R.drawable.shape_milestone_challenge_background_gray);

            // Only an explicit FALSE dims the text to base_5; TRUE and null both use base_0.
            // Example: completed null and not featured gives a gray background, base_0 text, no
            // check icon and a no-op click.
            if(Boolean.FALSE.equals(it.getChallenge().getCompleted())) {
                cvh.getTitle().setTextColor(ContextCompat.getColor(ctx, R.color.base_5));
                cvh.getDescription().setTextColor(ContextCompat.getColor(ctx, R.color.base_5));
            } else {
                cvh.getTitle().setTextColor(ContextCompat.getColor(ctx, R.color.base_0));
                cvh.getDescription().setTextColor(ContextCompat.getColor(ctx, R.color.base_0));
            }

        }

        // Cleared when there is no date, so a recycled row does not keep an earlier challenge's
        // date.
        if(it.getChallenge().getCompletedAt() != null) {
            String dateAchievedText = ctx.getString(R.string.milestones_date_achieved, DateFormats.Companion.formatDayMonthYear(it.getChallenge().getCompletedAt()));
            cvh.getAchievedDate().setText(dateAchievedText);
        } else {
            cvh.getAchievedDate().setText("");
        }

        // Only challenges not yet completed react to clicks
        if(Boolean.FALSE.equals(it.getChallenge().getCompleted())) {
            // The lambda captures this bind's item, so a recycled holder reports the challenge it
            // currently shows.
            cvh.itemView.setOnClickListener(v -> handleChallengeClick(it, v));
        } else {
            // The no-op listener replaces one set when this holder last showed an open challenge;
            // without it, a tap would report that earlier challenge.
            cvh.itemView.setOnClickListener(v -> handleNoClick(v));
        }

    }

    static void handleNoClick(View v) {
    }

    /**
     * Forwards the challenge together with its featured flag, or does nothing when no listener was
     * given.
     */
    private void handleChallengeClick(ChallengeItem it, View v) {
        if(listener != null) {
            listener.onChallengeClick(it.getChallenge(), it.isFeatured());
        }
    }

    /**
     * Unlike challenges, every trophy row gets a listener that forwards taps, and the date line is
     * always filled from getCompletedAt.
     */
    public final void bindTrophy(
            TrophyViewHolder tvh,
            TrophyItem it
    ) {
        Context ctx = tvh.itemView.getContext();

        tvh.getTitle().setText(MilestoneResourcesKt.trophyTitle(it.getTrophy(), ctx));
        tvh.getDescription().setText(MilestoneResourcesKt.trophyDescription(it.getTrophy(), ctx));
        tvh.getIcon().setImageResource(MilestoneResourcesKt.trophyIconRes(it.getTrophy()));

        String dateAchievedText = ctx.getString(R.string.milestones_date_achieved, DateFormats.Companion.formatDayMonthYear(it.getTrophy().getCompletedAt()));
        tvh.getAchievedDate().setText(dateAchievedText);

        tvh.itemView.setOnClickListener(v -> handleTrophyClick(it, v));

    }

    private void handleTrophyClick(TrophyItem it, View v) {
        if(listener != null) {
            listener.onTrophyClick(it.getTrophy());
        }
    }

    /**
     * Holds only the inflated divider layout; no bind step touches it.
     */
    public final class DividerViewHolder extends BaseViewHolder {

        public DividerViewHolder(
                LayoutInflater inflater,
                ViewGroup parent
        ) {
            // With attachToRoot false the view gets layout params for parent, but RecyclerView
            // adds it to the list itself.
            this(
                    inflater.inflate(R.layout.item_milestone_divider, parent, false)
            );
        }

        public DividerViewHolder(
                View item
        ) {
            super(item);
        }
    }

    /**
     * Looks up its child views once at construction, so bindChallenge does not search the view
     * tree on every bind.
     */
    public final class ChallengeViewHolder extends BaseViewHolder {

        private final TextView titleView;
        private final TextView descriptionView;
        private final TextView achievedDateView;
        private final ImageView iconView;
        private final ImageView checkIconView;

        public ChallengeViewHolder(
                LayoutInflater inflater,
                ViewGroup parent
        ) {
            this(
                    inflater.inflate(R.layout.item_milestone_challenge, parent, false)
            );
        }

        public ChallengeViewHolder(
                View item
        ) {
            super(item);
            // findViewById returns null for an id missing from the layout, and the getters would
            // then hand that null to bindChallenge.
            this.titleView = this.itemView.findViewById(R.id.tvTitle);
            this.descriptionView = this.itemView.findViewById(R.id.tvDescription);
            this.iconView = this.itemView.findViewById(R.id.ivIcon);
            this.checkIconView = this.itemView.findViewById(R.id.ivCheckIcon);
            this.achievedDateView = this.itemView.findViewById(R.id.tvAchievedDate);
        }

        public final TextView getTitle() {
            return this.titleView;
        }

        public final TextView getDescription() {
            return this.descriptionView;
        }

        public final TextView getAchievedDate() {
            return this.achievedDateView;
        }

        public final ImageView getIcon() {
            return this.iconView;
        }

        public final ImageView getCheckIcon() {
            return this.checkIconView;
        }
    }

    /**
     * Uses the same id lookups as ChallengeViewHolder but exposes no check icon, since bindTrophy
     * never toggles a completion state.
     */
    public final class TrophyViewHolder extends BaseViewHolder {

        private final TextView titleView;
        private final TextView descriptionView;
        private final TextView achievedDateView;
        private final ImageView iconView;

        public TrophyViewHolder(
                LayoutInflater inflater,
                ViewGroup parent
        ) {
            this(
                    inflater.inflate(R.layout.item_milestone_trophy, parent, false)
            );
        }

        public TrophyViewHolder(
                View item
        ) {
            super(item);
            this.titleView = this.itemView.findViewById(R.id.tvTitle);
            this.descriptionView = this.itemView.findViewById(R.id.tvDescription);
            this.achievedDateView = this.itemView.findViewById(R.id.tvAchievedDate);
            this.iconView = this.itemView.findViewById(R.id.ivIcon);
            ImageView checkIconView = this.itemView.findViewById(R.id.ivCheckIcon);
        }

        public final TextView getTitle() {
            return this.titleView;
        }

        public final TextView getDescription() {
            return this.descriptionView;
        }

        public final TextView getAchievedDate() {
            return this.achievedDateView;
        }

        public final ImageView getIcon() {
            return this.iconView;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
