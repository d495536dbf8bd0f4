/*
 * RecyclerView adapter that lists group members. setParticipants rebuilds the item list from
 * contributors, marks each one as the current user or the group owner by comparing ucids, and
 * refreshes the whole list. Each item maps to view type 0, which creates a MemberViewHolder that
 * inflates the row layout and looks up its four views. Binding draws an initials avatar, shows
 * either the name or a 'me' label, formats the net amount with the positive or the negative
 * DecimalFormat, and shows the owner tag only for the owner.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.base.util.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.BaseViewHolder> {
  public final DecimalFormat decimalFormat;
  public final DecimalFormat negativeDecimalFormat;
  public final Session session;
  /**
   * Backing list, owned by this adapter and cleared and refilled in place by setParticipants; the
   * positions RecyclerView passes in index into it.
   */
  public final List<ListItem> items;

  static {
    new CompanionObject(null);
  }

  public MembersAdapter(DecimalFormat decimalFormat, DecimalFormat negativeDecimalFormat, Session session) {
    Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
    Intrinsics.checkNotNullParameter(negativeDecimalFormat, "negativeDecimalFormat");
    Intrinsics.checkNotNullParameter(session, "session");
    this.decimalFormat = decimalFormat;
    this.negativeDecimalFormat = negativeDecimalFormat;
    this.session = session;
    this.items = new ArrayList();
  }

  public final void setParticipants(List<GroupContributor> participants, GroupContributor groupOwner) {
    Intrinsics.checkNotNullParameter(participants, "participants");
    // Clearing first makes each call replace the previous participants rather than append to them.
    this.items.clear();
    for (GroupContributor participant : participants) {
      // isMe compares ucids with the session's ucid, so duplicate participants sharing that ucid
      // are each marked as me.
      boolean isMe = Intrinsics.areEqual(participant.getUcid(), this.session.getUcid());
      // With a null owner the ucid is compared against null, so a participant is marked as owner
      // only if its own ucid is also null.
      boolean isOwner = Intrinsics.areEqual(participant.getUcid(), groupOwner == null ? null : groupOwner.getUcid());
      this.items.add(new ListItem.MemberItem(participant, isMe, isOwner));
    }
    // Every row is redrawn, because no per-item change is computed.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A MemberItem maps to 0. Any other ListItem subtype throws NoWhenBranchMatchedException, so
    // adding one needs a new branch here and in onCreateViewHolder.
    ListItem item = this.items.get(position);
    boolean isMember = false;
    int viewType = 0;
    if (item instanceof ListItem.MemberItem) {
      isMember = true;
    }
    if (isMember) {
      viewType = 0;
    } else {
      throw new NoWhenBranchMatchedException();
    }
    return viewType;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // getItemViewType returns only 0, so the default branch throws for any other value.
    switch (viewType) {
      case 0:
        return new MemberViewHolder(parent);
      default:
        throw new RuntimeException("Type " + viewType + " is not supported");
    }
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ListItem item = this.items.get(position);
    // Items that are not a MemberItem leave the holder unbound; getItemViewType would already have
    // thrown for them.
    if (item instanceof ListItem.MemberItem) {
      bindMember((MemberViewHolder) holder, (ListItem.MemberItem) item);
    }
  }

  /**
   * Fills one row. Every view it touches is set on each call, so rebinding a recycled holder
   * leaves nothing from the previous member behind.
   */
  public final void bindMember(MemberViewHolder holder, ListItem.MemberItem member) {
    GroupContributor participant = member.getContributor();
    Context context = holder.itemView.getContext();

    String contributorInitials = TextUtilsKtKt.initials(participant.getName());
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // Avatar colors and sizes are resolved from the row's context on every bind.
    int contributorBackgroundColor = ContextExtensionsKt.resolveColor(context, R.color.highlight_0);
    int textColor = ContextExtensionsKt.resolveColor(context, R.color.highlight_5);

    // A new drawable is built on every bind from the initials, the highlight and base colors, and
    // three contributor_thumb dimension values in pixels.
    Drawable contributorThumb = new ContributorThumb(context, contributorInitials, 2, contributorBackgroundColor, ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_text_size), ContextExtensionsKt.resolveColor(context, R.color.base_0), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_border_width), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_size), textColor);
    holder.getAvatarView().setImageDrawable(contributorThumb);
    TextView nameView = holder.getNameView();
    String string;
    // The current user gets the localized 'me' string instead of their name.
    if (member.isMe()) {
      string = context.getString(R.string.groups_members_item_value_me);
    } else {
      string = participant.getName();
    }
    nameView.setText(string);

    Amount netAmount = participant.getNetAmount();
    Long amountNumber = null;
    // A null net amount or a null number counts as non-negative and goes to the else branch.
    if (netAmount != null) amountNumber = netAmount.getNumber();
    // Example: a number of -500 uses negativeDecimalFormat with the highlight_0 color, while 0 or
    // 500 uses decimalFormat with base_0.
    if (amountNumber != null && amountNumber.longValue() < 0) {
      Amount displayedAmount = participant.getNetAmount();
      holder.getAmountView().setText(
              Util.Companion.formatAmount(
                      displayedAmount != null ? displayedAmount.getDecimalNumber(context) : null,
                      negativeDecimalFormat
              )
      );
      holder.getAmountView().setTextColor(ContextExtensionsKt.resolveColor(context, R.color.highlight_0));
    } else {
      // The null guard here covers a missing net amount, because this branch also handles that
      // case.
      Amount displayedAmount = participant.getNetAmount();
      holder.getAmountView().setText(
              Util.Companion.formatAmount(
                      displayedAmount != null ? displayedAmount.getDecimalNumber(context) : null,
                      decimalFormat
              )
      );
      holder.getAmountView().setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_0));
    }

    TextView ownerView = holder.getOwnerView();

    // 0 and 8 are View.VISIBLE and View.GONE, so for non-owners the tag takes up no space.
    ownerView.setVisibility(
            member.isOwner() ? 0 : 8
    );
  }

  /**
   * Holds no fields; the marker constructor only delegates to the no-arg one.
   */
  public static final class CompanionObject {
    public CompanionObject() {
    }

    public CompanionObject(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Common holder type, so the adapter can declare a single ViewHolder type for all item types.
   */
  public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
    }
  }

  public static abstract class ListItem {
    public ListItem() {
    }

    public ListItem(DefaultConstructorMarker marker) {
      this();
    }

    public static final class MemberItem extends ListItem {
      public final GroupContributor contributor;
      public final boolean isMe;
      public final boolean isOwner;

      public MemberItem(GroupContributor groupContributor, boolean isMe, boolean isOwner) {
        Intrinsics.checkNotNullParameter(groupContributor, "groupContributor");
        this.contributor = groupContributor;
        this.isMe = isMe;
        this.isOwner = isOwner;
      }

      public final GroupContributor getContributor() {
        return contributor;
      }

      public final boolean isMe() {
        return isMe;
      }

      public final boolean isOwner() {
        return isOwner;
      }
    }
  }

  /**
   * Inner (non-static) class, so each holder keeps a reference to its adapter.
   */
  public final class MemberViewHolder extends BaseViewHolder {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView amountView;
    public final TextView ownerView;

    public final ImageView getAvatarView() {
      return avatarView;
    }

    public final TextView getNameView() {
      return nameView;
    }

    public final TextView getAmountView() {
      return amountView;
    }

    public final TextView getOwnerView() {
      return ownerView;
    }

    public MemberViewHolder(ViewGroup parent) {
      // The row is inflated with attachToRoot set to false because RecyclerView attaches it
      // itself.
      super(
              LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.item_group_members_list, parent, false));
      Intrinsics.checkNotNullParameter(parent, "parent");
      View inflatedView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(inflatedView, "from(parent.context).inf…, parent, false\n        )");
      // Each lookup is null-checked, so a layout that lacks ivInitials, tvName, tvAmount or
      // tvOwner fails when the holder is created instead of during binding.
      View ivInitials = inflatedView.findViewById(R.id.ivInitials);
      Intrinsics.checkNotNullExpressionValue(ivInitials, "itemView.findViewById(R.id.ivInitials)");
      avatarView = (ImageView) ivInitials;
      View tvName = this.itemView.findViewById(R.id.tvName);
      Intrinsics.checkNotNullExpressionValue(tvName, "itemView.findViewById(R.id.tvName)");
      nameView = (TextView) tvName;
      View tvAmount = this.itemView.findViewById(R.id.tvAmount);
      Intrinsics.checkNotNullExpressionValue(tvAmount, "itemView.findViewById(R.id.tvAmount)");
      amountView = (TextView) tvAmount;
      View tvOwner = this.itemView.findViewById(R.id.tvOwner);
      Intrinsics.checkNotNullExpressionValue(tvOwner, "itemView.findViewById(R.id.tvOwner)");
      ownerView = (TextView) tvOwner;
    }
  }
}
