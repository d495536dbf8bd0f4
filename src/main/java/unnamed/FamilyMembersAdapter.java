/*
 * RecyclerView adapter that shows family members, one row each with a thumb, a name, a label and a
 * cancel icon. setMembers replaces the owned list and the canRemove flag, then redraws every row.
 * onBindViewHolder hands the member at each position to bindMember, which fills the row one way
 * for FamilyMember.Parent and another for FamilyMember.InvitedParent and sets nothing for any
 * other subtype. Tapping a visible cancel icon reports that row's member to the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.FamilyMember;

import java.util.ArrayList;
import java.util.List;

public final class FamilyMembersAdapter extends RecyclerView.Adapter<FamilyMembersAdapter.ViewHolder> {

    /**
     * May be null. Both click handlers check it before calling.
     */
    public final OnMemberClickListener listener;
    /**
     * Owned by the adapter: setMembers copies into it, so later edits to the caller's list show
     * only after another setMembers call.
     */
    public final List<FamilyMember> parents;

    /**
     * Read during binding, so assigning it directly affects only rows bound afterwards.
     */
    public boolean canRemove;

    public FamilyMembersAdapter(OnMemberClickListener listener) {
        this.listener = listener;
        this.parents = new ArrayList<>();
    }

    /**
     * Clears and refills in place, then notifyDataSetChanged rebinds every row. An empty list
     * empties the view, and a null list fails the Intrinsics check.
     */
    public final void setMembers(List<? extends FamilyMember> parents, boolean canRemove) {
        Intrinsics.checkNotNullParameter(parents, "parents");
        this.canRemove = canRemove;

        this.parents.clear();
        this.parents.addAll(parents);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Positions index straight into parents, which notifyDataSetChanged keeps in step with the
        // displayed rows.
        FamilyMember member = parents.get(position);
        bindMember(holder, member);
    }

    /**
     * Rows are recycled between parents and invited parents, so every view property is set on
     * every bind. Any property left unset would keep the previous member's value.
     */
    public final void bindMember(ViewHolder holder, FamilyMember member) {
        Context context = holder.itemView.getContext();

        // Parent rows get initials from the full name, full opacity, the name in base_0, and an
        // admin label shown only for admins.
        if (member instanceof FamilyMember.Parent) {
            FamilyMember.Parent parent = (FamilyMember.Parent) member;
            String initials = TextUtilsKtKt.initials(parent.getFullName());

            Intrinsics.checkNotNullExpressionValue(context, "context");
            ContributorThumb contributorThumb = new ContributorThumb(
                    context,
                    initials,
                    2,
                    ContextExtensionsKt.resolveColor(context, R.color.highlight_0),
                    ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_text_size),
                    ContextExtensionsKt.resolveColor(context, R.color.base_0),
                    ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_border_width),
                    ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_size),
                    ContextExtensionsKt.resolveColor(context, R.color.highlight_5)
            );

            holder.getInitialsView().setImageDrawable(contributorThumb);
            // Reset to full opacity, since a recycled row may still carry an invited parent's 0.5.
            holder.getInitialsView().setAlpha(1.0f);

            holder.getNameView().setText(parent.getFullName());
            holder.getNameView().setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_0));

            holder.getAdminLabel().setText(
                    context.getString(R.string.family_subscription_details_parents_list_item_label_admin)
            );
            holder.getAdminLabel()
                    .setVisibility(parent.getAdmin() ? View.VISIBLE : View.GONE);

            // Admins never get the icon. Non-admins get it only when canRemove is true.
            holder.getCancelIcon().setVisibility((!parent.getAdmin() && canRemove) ? View.VISIBLE : View.GONE);
            // The lambda captures this bind's member and replaces any earlier listener, so a tap
            // always reports the member currently shown.
            holder.getCancelIcon().setOnClickListener(view -> {
                OnMemberClickListener listener = this.listener;
                if (listener != null) {
                    listener.onMemberClick(member);
                }
            });
        } else if (member instanceof FamilyMember.InvitedParent) {
            // Invited-parent rows get a "?" thumb at half opacity, the phone number in base_5, and
            // a second-parent label that is always visible.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ContributorThumb contributorThumb = new ContributorThumb(
                    context,
                    "?",
                    1,
                    ContextExtensionsKt.resolveColor(context, R.color.highlight_0),
                    ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_text_size),
                    ContextExtensionsKt.resolveColor(context, R.color.base_0),
                    ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_border_width),
                    ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_size),
                    ContextExtensionsKt.resolveColor(context, R.color.highlight_5)
            );

            holder.getInitialsView().setImageDrawable(contributorThumb);
            holder.getInitialsView().setAlpha(0.5f);

            holder.getNameView().setText(
                    ((FamilyMember.InvitedParent) member).getPhone()
            );
            holder.getNameView().setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_5));

            holder.getAdminLabel().setText(
                    context.getString(R.string.family_subscription_details_parents_list_item_label_second_parent)
            );
            holder.getAdminLabel().setVisibility(View.VISIBLE);
            // There is no admin check here: canRemove alone decides the icon.
            holder.getCancelIcon().setVisibility(canRemove ? View.VISIBLE : View.GONE);

            holder.getCancelIcon().setOnClickListener(view -> {
                OnMemberClickListener listener = this.listener;
                if (listener != null) {
                    listener.onMemberClick(member);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return parents.size();
    }

    /**
     * Keeps the four child views found once at inflation, so binding avoids repeated findViewById
     * calls.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView initialsView;
        public final ImageView cancelIcon;
        public final TextView nameView;
        public final TextView adminLabel;

        public final ImageView getInitialsView() {
            return initialsView;
        }

        public final ImageView getCancelIcon() {
            return cancelIcon;
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final TextView getAdminLabel() {
            return adminLabel;
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches rows itself. Each lookup
         * is null-checked, so a layout missing an id fails here rather than during binding.
         */
        public ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_subscription_details_parent_list, parent, false));

            View initialsView = this.itemView.findViewById(R.id.ivInitials);
            Intrinsics.checkNotNullExpressionValue(initialsView, "itemView.findViewById(R.id.ivInitials)");
            this.initialsView = (ImageView) initialsView;

            View cancelIcon = this.itemView.findViewById(R.id.ivCancelIcon);
            Intrinsics.checkNotNullExpressionValue(cancelIcon, "itemView.findViewById(R.id.ivCancelIcon)");
            this.cancelIcon = (ImageView) cancelIcon;

            View nameView = this.itemView.findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tvName)");
            this.nameView = (TextView) nameView;

            View adminLabel = this.itemView.findViewById(R.id.tvAdmin);
            Intrinsics.checkNotNullExpressionValue(adminLabel, "itemView.findViewById(R.id.tvAdmin)");
            this.adminLabel = (TextView) adminLabel;
        }
    }

    /**
     * Receives the member whose cancel icon was tapped.
     */
    public interface OnMemberClickListener {
        void onMemberClick(FamilyMember member);
    }
}
