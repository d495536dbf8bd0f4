/*
 * Renders one row of a subscription's participant list using the same four views in two ways. An
 * item equal to the shared INVITE_PARTICIPANT value becomes an invite row. Any other item becomes
 * a participant row with an initials avatar, a name, a role or status caption and a removal icon.
 * The views are found once in the constructor and reused on every bind. Every click path passes
 * the bound item to the optional listener's onParticipantAction, so the listener tells invite from
 * removal by the item it receives.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.model.subscription.SubscriptionParticipant;

public final class SubscriptionParticipantViewHolder extends RecyclerView.ViewHolder {
   public final ImageView avatarView;
   public final ImageView actionIcon;
   public final TextView nameView;
   public final TextView infoView;

   public SubscriptionParticipantViewHolder(ViewGroup parent) {
      // Inflates without attaching to the parent, because RecyclerView adds the row itself.
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_details_participant_list, parent, false));
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Views are resolved once here; the null checks make a layout lacking any of these ids fail
      // at construction rather than at bind.
      View view = this.itemView.findViewById(R.id.ivInitials);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.ivInitials)");
      this.avatarView = (ImageView)view;
      view = this.itemView.findViewById(R.id.ivActionIcon);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.ivActionIcon)");
      this.actionIcon = (ImageView)view;
      view = this.itemView.findViewById(R.id.tvName);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvName)");
      this.nameView = (TextView)view;
      view = this.itemView.findViewById(R.id.tvInfo);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvInfo)");
      this.infoView = (TextView)view;
   }

   public final void bind(SubscriptionParticipant item, SubscriptionParticipantAdapter.Listener listener) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Compared by equality, not identity, so any participant equal to the invite marker is shown
      // as the invite row.
      if (Intrinsics.areEqual(SubscriptionParticipant.Companion.getINVITE_PARTICIPANT(), item)) {
         this.bindInvite(item, listener);
      } else {
         this.bindParticipant(item, listener);
      }

   }

   /**
    * Icon click target for invite rows; a null listener turns the click into a no-op.
    */
   public static final void onAddPartnerClick$lambda(SubscriptionParticipantAdapter.Listener $listener, SubscriptionParticipant $item, View it) {
      Intrinsics.checkNotNullParameter($item, "$item");
      if ($listener != null) {
         $listener.onParticipantAction($item);
      }

   }

   /**
    * Sets every view that a participant bind may have changed: avatar, name colour, caption
    * visibility, icon and both click listeners. This is needed because holders are recycled
    * between the two row kinds.
    */
   public final void bindInvite(final SubscriptionParticipant participant, final SubscriptionParticipantAdapter.Listener listener) {
      Context context = this.itemView.getContext();
      this.avatarView.setImageResource(R.drawable.vector_duo_question_mark);
      this.nameView.setText((CharSequence)context.getString(R.string.duo_subscription_details_partner_list_button_invite_partner));
      TextView nameLabel = this.nameView;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      nameLabel.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.highlight_0));
      // 8 is View.GONE, so the caption takes no space; the 0 further on is View.VISIBLE.
      this.infoView.setVisibility(8);
      this.actionIcon.setImageResource(R.drawable.vector_add_partner);
      this.actionIcon.setOnClickListener(it -> onAddPartnerClick$lambda(listener, participant, it));
      this.actionIcon.setVisibility(0);
      // Unlike a participant row, the whole invite row is clickable as well as the icon, and both
      // report the same item.
      this.itemView.setOnClickListener(it -> onInviteRowClick$lambda(listener, participant, it));
   }

   public static final void onInviteRowClick$lambda(SubscriptionParticipantAdapter.Listener $listener, SubscriptionParticipant $participant, View it) {
      Intrinsics.checkNotNullParameter($participant, "$participant");
      if ($listener != null) {
         $listener.onParticipantAction($participant);
      }

   }

   public final void bindParticipant(final SubscriptionParticipant participant, final SubscriptionParticipantAdapter.Listener listener) {
      final Context context = this.itemView.getContext();
      ImageView avatar = this.avatarView;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      String fullName = participant.getFullName();
      String initials = null;
      // A null full name skips the initials call and gives the thumbnail null initials.
      if (fullName != null) {
         initials = TextUtilsKtKt.initials(fullName);
      }

      // The avatar is drawn from the initials, with colours and sizes resolved from resources on
      // each bind.
      avatar.setImageDrawable((Drawable)(new ContributorThumb(context, initials, 2, ContextExtensionsKt.resolveColor(context, R.color.highlight_0), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_text_size), ContextExtensionsKt.resolveColor(context, R.color.base_0), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_border_width), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_size), ContextExtensionsKt.resolveColor(context, R.color.base_9))));
      this.nameView.setText((CharSequence)participant.getFullName());
      this.nameView.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_0));
      // The first match wins. Role "owner" gives the admin text whatever the status. Otherwise
      // status "invited", "active" or "invited_non_registered" picks its own text, and any other
      // status gives null, which leaves the caption empty.
      this.infoView.setText((CharSequence)(Intrinsics.areEqual(participant.getRole(), "owner") ? context.getString(R.string.duo_subscription_details_partners_item_description_admin) : (Intrinsics.areEqual(participant.getStatus(), "invited") ? context.getString(R.string.duo_subscription_details_partner_list_caption_invited) : (Intrinsics.areEqual(participant.getStatus(), "active") ? context.getString(R.string.duo_subscription_details_partner_list_caption_partner) : (Intrinsics.areEqual(participant.getStatus(), "invited_non_registered") ? context.getString(R.string.duo_subscription_details_partner_list_caption_invited_non_registered) : null)))));
      TextView info = this.infoView;
      int colorRes;
      // Only invitees who are not yet registered get the highlight colour, the same colour the
      // invite row uses for its name.
      if (Intrinsics.areEqual(participant.getStatus(), "invited_non_registered")) {
         colorRes = R.color.highlight_0;
      } else {
         colorRes = R.color.base_3;
      }

      info.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, colorRes));
      this.infoView.setVisibility(0);
      this.actionIcon.setImageResource(R.drawable.vector_family_member_cancel);
      this.actionIcon.setOnClickListener(it -> onRemoveParticipantClick$lambda(listener, participant, it));
      int visibility;
      // The removal icon shows only for a non-owner who is not active. For example, a non-owner
      // with status "invited" sees it, while an owner or an active partner does not.
      if (!Intrinsics.areEqual(participant.getRole(), "owner") && !Intrinsics.areEqual(participant.getStatus(), "active")) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.actionIcon.setVisibility(visibility);
      // Clears the row click left over from an invite bind, since participant rows react only
      // through the icon.
      this.itemView.setOnClickListener(null);
   }

   /**
    * Icon click target for participant rows; it reports the same item, and a null listener does
    * nothing.
    */
   public static final void onRemoveParticipantClick$lambda(SubscriptionParticipantAdapter.Listener $listener, SubscriptionParticipant $participant, View it) {
      Intrinsics.checkNotNullParameter($participant, "$participant");
      if ($listener != null) {
         $listener.onParticipantAction($participant);
      }

   }
}
