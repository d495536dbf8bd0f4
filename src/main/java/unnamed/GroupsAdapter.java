/*
 * RecyclerView adapter that shows Group2 entries in two row styles: private rows with name, total
 * and icon, and shared rows that also show the session user's balance and contributor avatars.
 * setGroups wraps each group in a PrivateGroupRow or SharedGroupRow by its GroupType,
 * getItemViewType maps those rows to view types 1 and 0, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder dispatches to bindPrivateGroup or bindSharedGroup. Amounts are
 * formatted with the DecimalFormat passed in, and the Session's ucid decides which contributors
 * and which balance appear. Clicks on either row go to the optional OnGroupClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.base.database.GroupType;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.base.util.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.BaseViewHolder> {
	/**
	 * One DecimalFormat formats every amount in every row: totals, debts and net amounts.
	 */
	public final DecimalFormat decimalFormat;
	/**
	 * May be null, in which case row clicks do nothing.
	 */
	public final GroupsAdapter.OnGroupClickListener listener;
	/**
	 * Rebuilt by setGroups; index i matches adapter position i for getItemViewType and
	 * onBindViewHolder.
	 */
	public final List<GroupsAdapter.GroupRow> items;
	/**
	 * Its ucid filters the contributor list and identifies which contributor's net amount is the
	 * user's own.
	 */
	public final Session session;

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	static {
		new GroupsAdapter.Companion((DefaultConstructorMarker) null);
	}

	/**
	 * Binds a private row: click handler, display name, formatted total and tinted icon. Unlike
	 * shared rows it uses getDisplayName rather than getName and shows no balance or avatars.
	 */
	public final void bindPrivateGroup(GroupsAdapter.PrivateGroupViewHolder holder, final Group2 group) {
		holder.itemView.setOnClickListener(view -> onPrivateGroupClick(this, group, view));
		holder.getName().setText((CharSequence) group.getDisplayName());
		TextView totalAmountView = holder.getTotalAmount();
		Util.Companion util = Util.Companion;
		Amount totalAmount = group.getTotalAmount();
		Context context = holder.itemView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
		// The Amount is turned into a decimal with the row's context, then formatted with the
		// shared DecimalFormat.
		totalAmountView.setText((CharSequence) util.formatAmount(totalAmount.getDecimalNumber(context), this.decimalFormat));
		this.loadGroupIcon(holder.getIcon(), group);
	}

	/**
	 * Binds a shared row. The owed line has three outcomes: a non-null total debt shows
	 * groups_label_you_own with that debt; otherwise the session user's own contributor entry with
	 * a nonzero net amount shows groups_label_you_are_owned; otherwise the line is GONE. Avatars
	 * and icon are bound last.
	 */
	public final void bindSharedGroup(GroupsAdapter.SharedGroupViewHolder holder, final Group2 group) {
		Context context = holder.itemView.getContext();
		holder.itemView.setOnClickListener(view -> onSharedGroupClick(this, group, view));
		holder.getName().setText((CharSequence) group.getName());
		TextView totalAmountView = holder.getTotalAmount();
		Util.Companion util = Util.Companion;
		Amount totalAmount = group.getTotalAmount();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		totalAmountView.setText((CharSequence) util.formatAmount(totalAmount.getDecimalNumber(context), this.decimalFormat));
		TextView amountOwnedView = holder.getAmountOwned();
		// Colour is set before the branch on every bind, highlight_0 with a debt and base_0
		// without, so a reused holder never keeps an earlier row's colour.
		amountOwnedView.setTextColor(ContextExtensionsKt.resolveColor(context, group.getTotalDebtAmount() != null ? R.color.highlight_0 : R.color.base_0));
		Amount debtAmount = group.getTotalDebtAmount();
		if (debtAmount == null) {
			// Linear search for the entry whose ucid equals the session's; the first match wins,
			// and found stays null when none match or the list is empty.
			Iterator<GroupContributor> contributors = group.getContributorsForSession(this.session.getUcid()).iterator();
			Object found;

			// look for the contributor entry of the current session's user
			while (true) {
				if (!contributors.hasNext()) {
					found = null;
					break;
				}

				found = contributors.next();
				GroupContributor candidate = (GroupContributor) found;
				if (Intrinsics.areEqual(candidate.getUcid(), this.session.getUcid())) {
					break;
				}
			}

			GroupContributor contributor = (GroupContributor) found;
			Amount netAmount;
			if (contributor != null) {
				netAmount = contributor.getNetAmount();
			} else {
				netAmount = null;
			}

			// A zero net amount is treated like having no entry; e.g. net 0.00 hides the line,
			// while 12.50 shows it.
			if (netAmount != null && !netAmount.isEqualToZero()) {
				// Visibility is set in every branch (0 is VISIBLE, 8 is GONE) because holders are
				// reused and a GONE from an earlier row would otherwise stick.
				holder.getAmountOwned().setVisibility(0);
				Util.Companion util2 = Util.Companion;
				Context context2 = holder.itemView.getContext();
				Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
				String amountOwned2 = util2.formatAmount(netAmount.getDecimalNumber(context2), this.decimalFormat);
				holder.getAmountOwned().setText((CharSequence) context.getString(R.string.groups_label_you_are_owned, amountOwned2));
			} else {
				holder.getAmountOwned().setVisibility(8);
			}
		} else {
			holder.getAmountOwned().setVisibility(0);
			Context context3 = holder.itemView.getContext();
			Intrinsics.checkNotNullExpressionValue(context3, "holder.itemView.context");
			// Here the group's debt itself is formatted, not a contributor's net amount.
			String amountOwned3 = util.formatAmount(debtAmount.getDecimalNumber(context3), this.decimalFormat);
			holder.getAmountOwned().setText((CharSequence) context.getString(R.string.groups_label_you_own, amountOwned3));
		}

		// Avatars use a fresh call to getContributorsForSession with the same ucid, independent of
		// the iterator consumed by the search above.
		this.addContributorAvatars(context, holder.getContributorsContainer(), group.getContributorsForSession(this.session.getUcid()));
		this.loadGroupIcon(holder.getIcon(), group);
	}

	/**
	 * Target of the click lambda set in bindPrivateGroup; it reports the group captured when the
	 * row was bound, and does nothing if the listener is null.
	 */
	public static final void onPrivateGroupClick(GroupsAdapter this$0, Group2 group, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(group, "$group");
		OnGroupClickListener listener = this$0.listener;
		if (listener != null) {
			listener.onGroupSelected(group);
		}

	}

	/**
	 * Same behaviour as onPrivateGroupClick, so both row types reach the listener only through
	 * onGroupSelected.
	 */
	public static final void onSharedGroupClick(GroupsAdapter this$0, Group2 group, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(group, "$group");
		OnGroupClickListener listener = this$0.listener;
		if (listener != null) {
			listener.onGroupSelected(group);
		}

	}

	/**
	 * Resolves the icon name to a vector resource, tints it highlight_0 with SRC_IN so the colour
	 * fills only the drawable's opaque shape, and sets it; if create returns null the view's image
	 * is left unchanged.
	 */
	public final void loadGroupIcon(ImageView imageView, Group2 group) {
		VectorDrawableCompat icon = VectorDrawableCompat.create(imageView.getResources(), Group2.Companion.getResourceForIconName(group.getIconName()), null);
		if (icon != null) {
			Drawable tinted = DrawableCompat.wrap(icon);
			tinted.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.highlight_0), PorterDuff.Mode.SRC_IN);
			imageView.setImageDrawable(tinted);
		}

	}

	/**
	 * Adds one initials thumbnail per contributor for the first five (indices 0 to 4). Index 5 then
	 * adds a single "+N" thumbnail, where N is the remaining count, and stops; with 7 contributors,
	 * it adds "+2".
	 */
	public final void addContributorAvatars(Context context, LinearLayout linearLayout, List<GroupContributor> list) {
		// Clearing first matters because the container belongs to a recycled holder; without it
		// avatars from an earlier bind would pile up.
		linearLayout.removeAllViews();
		// A null list leaves the container empty.
		if (list != null) {
			int itemCount = 0;
			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				int index = itemCount++;
				// Fires only if the int counter wrapped negative, which needs more than
				// Integer.MAX_VALUE elements.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
				}

				GroupContributor contributor = (GroupContributor) iterator.next();
				if (index > 4) {
					// The overflow thumb has a transparent fill instead of base_9 and gets no
					// layout params of its own, so no end margin follows it.
					ContributorThumb overflowThumb = new ContributorThumb(context, Intrinsics.stringPlus("+", Integer.valueOf(list.size() - index)), 2, ContextExtensionsKt.resolveColor(context, R.color.base_0), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_text_size), ContextExtensionsKt.resolveColor(context, R.color.base_0), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_border_width), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_size), ContextExtensionsKt.resolveColor(context, android.R.color.transparent));
					ImageView overflowView = new ImageView(context);
					overflowView.setImageDrawable(overflowThumb);
					linearLayout.addView(overflowView);
					break;
				} else {
					ContributorThumb thumb = new ContributorThumb(context, TextUtilsKtKt.initials(contributor.getName()), 2, ContextExtensionsKt.resolveColor(context, R.color.base_0), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_text_size), ContextExtensionsKt.resolveColor(context, R.color.base_0), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_border_width), ContextExtensionsKt.getDimensionPixelSize2(context, R.dimen.contributor_thumb_size),
							ContextExtensionsKt.resolveColor(context, R.color.base_9));
					ImageView thumbView = new ImageView(context);
					thumbView.setImageDrawable(thumb);
					// -2 is WRAP_CONTENT for both sides; the end margin is dpToPx of 12 truncated
					// to int, spacing each avatar from the next.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
					params.setMarginEnd((int) Util.Companion.dpToPx(context, 12));
					thumbView.setLayoutParams(params);
					linearLayout.addView(thumbView);
				}
			}

		}
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	/**
	 * SharedGroupRow gives 0 and PrivateGroupRow gives 1, the values onCreateViewHolder switches
	 * on; any other row gives -1, which onCreateViewHolder rejects with a RuntimeException.
	 */
	@Override
	public int getItemViewType(int position) {
		GroupsAdapter.GroupRow row = this.items.get(position);
		int type;
		if (row instanceof GroupsAdapter.SharedGroupRow) {
			type = 0;
		} else if (row instanceof GroupsAdapter.PrivateGroupRow) {
			type = 1;
		} else {
			type = -1;
		}

		return type;
	}

	/**
	 * Casts the row at position to the class that matches the holder; this relies on
	 * getItemViewType and onCreateViewHolder pairing them, otherwise a ClassCastException is
	 * thrown. Any other holder type is left unbound.
	 */
	@Override
	public void onBindViewHolder(GroupsAdapter.BaseViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		if (holder instanceof GroupsAdapter.SharedGroupViewHolder) {
			this.bindSharedGroup((GroupsAdapter.SharedGroupViewHolder) holder,
					((GroupsAdapter.SharedGroupRow) this.items.get(position)).getGroup());
		} else if (holder instanceof GroupsAdapter.PrivateGroupViewHolder) {
			this.bindPrivateGroup((GroupsAdapter.PrivateGroupViewHolder) holder,
					((GroupsAdapter.PrivateGroupRow) this.items.get(position)).getGroup());
		}

	}

	@Override
	public GroupsAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		switch (viewType) {
			case 0: {
				return (GroupsAdapter.BaseViewHolder) (new GroupsAdapter.SharedGroupViewHolder(parent));
			}
			case 1: {
				return (GroupsAdapter.BaseViewHolder) (new GroupsAdapter.PrivateGroupViewHolder(parent));
			}
			default: {
				throw new RuntimeException("Group type for " + viewType + " not supported");
			}
		}
	}

	/**
	 * Replaces every row: groups of type PRIVATE_GROUP become PrivateGroupRow and all other types
	 * SharedGroupRow, in input order; an empty list clears the adapter.
	 */
	public final void setGroups(List<Group2> list) {
		Intrinsics.checkNotNullParameter(list, "groups");
		this.items.clear();
		List<GroupsAdapter.GroupRow> rows = this.items;
		Iterable groups = (Iterable) list;
		// Presized to the input's size, or 10 when the input is not a Collection.
		Collection mappedRows = (Collection) (new ArrayList<GroupsAdapter.GroupRow>(CollectionsKt.collectionSizeOrDefault(groups, 10)));
		Iterator iterator = groups.iterator();

		while (iterator.hasNext()) {
			Group2 group = (Group2) iterator.next();
			Object row;
			if (group.getType() == GroupType.PRIVATE_GROUP) {
				row = new GroupsAdapter.PrivateGroupRow(group);
			} else {
				row = new GroupsAdapter.SharedGroupRow(group);
			}

			mappedRows.add((GroupsAdapter.GroupRow) row);
		}

		rows.addAll((Collection) mappedRows);
		// Without this RecyclerView keeps showing the old rows, since no finer change events are
		// sent.
		this.notifyDataSetChanged();
	}

	/**
	 * decimalFormat and session must be non-null; listener may be null. The row list starts empty
	 * until setGroups runs.
	 */
	public GroupsAdapter(DecimalFormat decimalFormat, GroupsAdapter.OnGroupClickListener listener, Session session) {
		super();
		Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
		Intrinsics.checkNotNullParameter(session, "session");
		this.decimalFormat = decimalFormat;
		this.listener = listener;
		this.session = session;
		this.items = new ArrayList();
	}

	/**
	 * Marker type for list entries; getItemViewType and onBindViewHolder act on the
	 * PrivateGroupRow and SharedGroupRow implementations.
	 */
	public interface GroupRow {
	}


	/**
	 * Holder for item_groups_list_shared, inflated into parent without attaching, with its five
	 * views looked up once in the constructor so binding does no lookups.
	 */
	public static final class SharedGroupViewHolder extends GroupsAdapter.BaseViewHolder {
		public final TextView name;
		public final TextView totalAmount;
		public final AppCompatImageView icon;
		public final LinearLayout contributorsContainer;
		public final TextView amountOwned;

		public SharedGroupViewHolder(ViewGroup parent) {
			super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups_list_shared, parent, false));
			View found = this.itemView.findViewById(R.id.tvGroupName);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvGroupName)");
			this.name = (TextView) found;
			found = this.itemView.findViewById(R.id.tvTotalAmount);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvTotalAmount)");
			this.totalAmount = (TextView) found;
			found = this.itemView.findViewById(R.id.ivGroupIcon);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.ivGroupIcon)");
			this.icon = (AppCompatImageView) found;
			found = this.itemView.findViewById(R.id.llContributorsContainer);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026.llContributorsContainer)");
			this.contributorsContainer = (LinearLayout) found;
			found = this.itemView.findViewById(R.id.tvAmountOwned);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvAmountOwned)");
			this.amountOwned = (TextView) found;
		}

		public final TextView getAmountOwned() {
			return this.amountOwned;
		}

		public final LinearLayout getContributorsContainer() {
			return this.contributorsContainer;
		}

		public final TextView getName() {
			return this.name;
		}

		public final AppCompatImageView getIcon() {
			return this.icon;
		}

		public final TextView getTotalAmount() {
			return this.totalAmount;
		}
	}

	/**
	 * Holder for item_groups_list_private; it caches name, icon and total views and has no
	 * contributor or owed views.
	 */
	public static final class PrivateGroupViewHolder extends GroupsAdapter.BaseViewHolder {
		public final TextView name;
		public final AppCompatImageView icon;
		public final TextView totalAmount;

		public PrivateGroupViewHolder(ViewGroup parent) {
			super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups_list_private, parent, false));
			View found = this.itemView.findViewById(R.id.tvGroupName);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvGroupName)");
			this.name = (TextView) found;
			found = this.itemView.findViewById(R.id.ivGroupIcon);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.ivGroupIcon)");
			this.icon = (AppCompatImageView) found;
			found = this.itemView.findViewById(R.id.tvTotalAmount);
			Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvTotalAmount)");
			this.totalAmount = (TextView) found;
		}

		public final TextView getName() {
			return this.name;
		}

		public final AppCompatImageView getIcon() {
			return this.icon;
		}

		public final TextView getTotalAmount() {
			return this.totalAmount;
		}
	}

	public interface OnGroupClickListener {
		void onGroupSelected(Group2 group);
	}

	/**
	 * Common base so onCreateViewHolder can return either row holder; the view must be non-null.
	 */
	public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
		public BaseViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
		}
	}

	/**
	 * Row wrapping a group shown with the private layout.
	 */
	public static final class PrivateGroupRow implements GroupsAdapter.GroupRow {
		public final Group2 group;

		public PrivateGroupRow(Group2 group) {
			super();
			Intrinsics.checkNotNullParameter(group, "group");
			this.group = group;
		}

		public final Group2 getGroup() {
			return this.group;
		}
	}

	/**
	 * Row wrapping a group shown with the shared layout, including balance and avatars.
	 */
	public static final class SharedGroupRow implements GroupsAdapter.GroupRow {
		public final Group2 group;

		public SharedGroupRow(Group2 group) {
			super();
			Intrinsics.checkNotNullParameter(group, "group");
			this.group = group;
		}

		public final Group2 getGroup() {
			return this.group;
		}
	}
}
