/*
 * Backs a RecyclerView transaction list that mixes date headers, transaction rows and banners.
 * getItemViewType picks one of six layouts from each item's class, group and size fields,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder dispatches to bindHeader,
 * bindTransaction or bindBanner. Rows read shared adapter state: the list mode, the account type,
 * the set of selected ids that checkboxes edit, and a cache that pins each icon name to one
 * randomly chosen animation. Items are replaced wholesale by updateItems or through a computed
 * diff by submitItems.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.base.database.GroupType;
import com.calmelio.android.base.entities.AccountType;
import com.calmelio.android.base.entities.Banner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.droidsonroids.gif.GifImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TransactionAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerView.RecyclerListener {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; unknown items
     * get -1 instead, which onCreateViewHolder rejects.
     */
    private static final int VIEW_HEADER = 2;
    private static final int VIEW_CONTENT = 3;
    private static final int VIEW_CONTENT_SHARED_GROUP = 4;
    private static final int VIEW_CONTENT_LARGE = 5;
    private static final int VIEW_CONTENT_GIF = 6;
    private static final int VIEW_BANNER = 7;

    /**
     * Read only by describeTransfer to choose account-specific wording; updateItems keeps the old
     * value when passed null.
     */
    public String accountType;
    public Analytics analytics;
    public List<? extends ListItem2> items = CollectionsKt.emptyList();
    /**
     * Selection ids of checked rows; it survives rebinding, so a recycled checkbox is restored
     * from here rather than from its previous row.
     */
    public Set<String> selectedIds = new LinkedHashSet<String>();
    public final Listener listener;
    /**
     * Controls row background (CATEGORY gives white, others gray) and the part-pay button, which
     * CONVERT shows on every row.
     */
    public ListMode mode;

    /**
     * Maps an icon name to the drawable first picked for it, so a row keeps the same animation
     * across rebinds.
     */
    public Map<String, Integer> iconCache = new LinkedHashMap<String, Integer>();
    /**
     * Pool of sixteen animated drawables that iconResFor picks from.
     */
    public final ArrayList<Integer> imageResIds = CollectionsKt.arrayListOf(new Integer[] {
            R.drawable.common_gif1,
            R.drawable.common_gif2,
            R.drawable.common_gif3,
            R.drawable.common_gif4,
            R.drawable.common_gif5,
            R.drawable.common_gif6,
            R.drawable.common_gif7,
            R.drawable.common_gif8,
            R.drawable.common_gif9,
            R.drawable.topup_gif0,
            R.drawable.topup_gif4,
            R.drawable.topup_gif8,
            R.drawable.topup_gif9,
            R.drawable.topup_gif10,
            R.drawable.topup_gif11,
            R.drawable.topup_gif15});

    static {
        new Companion(null);
    }

    /**
     * Starts in DEFAULT mode with an empty list; listener may be null, as each click handler
     * checks it before calling.
     */
    public TransactionAdapter(
            String accountType,
            DecimalFormat decimalFormat,
            Analytics analytics,
            Listener listener) {
        super();

        mode = ListMode.DEFAULT;
        this.accountType = accountType;
        this.analytics = analytics;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        ListItem2 item = items.get(position);
        if (item instanceof TransactionItem2) {
            TransactionItem2 tx = (TransactionItem2) item;

            // A shared group id leads to the shared-group layout only when the group's type is
            // SHARED_GROUP; otherwise the row falls to the deposit test without the animated
            // option. For example, a large top_up row with no shared group id gets
            // VIEW_CONTENT_GIF, while the same row with one gets VIEW_CONTENT or
            // VIEW_CONTENT_LARGE.
            if (tx.getSharedGroupId() != null) {
                if (tx.getGroup() != null && tx.getGroup().getType() == GroupType.SHARED_GROUP) {
                    viewType = VIEW_CONTENT_SHARED_GROUP;
                } else if (!tx.isTopUp() && tx.isDeposit()) {
                    viewType = VIEW_CONTENT;
                } else {
                    viewType = VIEW_CONTENT_LARGE;
                }
            } else if (Intrinsics.areEqual(tx.getSize(), "large") && (Intrinsics.areEqual(tx.getCategory(), "top_up") || Intrinsics.areEqual(tx.getKind(), "savings_deposit"))) {
                viewType = VIEW_CONTENT_GIF;
            } else if (!tx.isTopUp() && tx.isDeposit()) {
                viewType = VIEW_CONTENT;
            } else {
                viewType = VIEW_CONTENT_LARGE;
            }
        } else if (item instanceof TxListHeaderFactory) {
            viewType = VIEW_HEADER;
        } else if (item instanceof BannerItem) {
            viewType = VIEW_BANNER;
        } else {
            viewType = -1;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Marks binding time in system traces; the begin is paired with the end below.
        Trace.beginSection("TransactionAdapter.onBindViewHolder");
        ListItem2 item = items.get(position);
        // Dispatch is by holder class, and the item is cast to the type getItemViewType paired
        // with that holder; a holder of none of these three classes is left unbound.
        if (vh instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) vh, (TxListHeaderFactory) item);
        } else if (vh instanceof PaymentViewHolder) {
            bindTransaction((PaymentViewHolder) vh, (TransactionItem2) item);
        } else if (vh instanceof BannerViewHolder) {
            bindBanner((BannerViewHolder) vh, (BannerItem) item);
        }
        Trace.endSection();
    }

    public final void bindHeader(HeaderViewHolder vh, final TxListHeaderFactory header) {
        DateFormats.Companion companion = DateFormats.Companion;
        Context context = vh.getTitle().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "vh.tvTitle.context");
        // The header's date text goes through the DateFormats relative formatter with the title
        // view's context.
        vh.getTitle().setText(companion.formatRelativeDate(
                context,
                header.getDateText()));
    }

    public final void bindTransaction(PaymentViewHolder vh, final TransactionItem2 item) {

        vh.getAmountBilling().setText(item.getAmountBillingText());
        // Rejected transactions show disabled amount and recipient text.
        vh.getAmountBilling().setEnabled(!item.isRejected());

        CheckBox checkBox = vh.getCheckBox();
        if (checkBox != null) {
            // The old listener is cleared before setChecked; otherwise the listener left from this
            // holder's previous item would fire and add or remove that item's id in selectedIds.
            checkBox.setOnCheckedChangeListener(null);
            // A row is checked only if it has a selection id and that id is in selectedIds; items
            // with no id always show unchecked.
            boolean isSelected = item.getSelectionId() != null && selectedIds.contains(item.getSelectionId());
            checkBox.setChecked(isSelected);
            ImageView currentSelectionIcon = vh.getSelectionIcon();
            if (currentSelectionIcon != null) {
                currentSelectionIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
            // Toggling keeps the selection icon and selectedIds in step; the lambda captures the
            // bound item, so the id changed is that item's.
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                ImageView selectionIcon;
                if (isChecked) {
                    selectionIcon = vh.getSelectionIcon();
                    if (selectionIcon != null) {
                        selectionIcon.setVisibility(View.VISIBLE);
                    }

                    String selectionId = item.getSelectionId();
                    if (selectionId != null) {
                        selectedIds.add(selectionId);
                    }
                } else {
                    selectionIcon = vh.getSelectionIcon();
                    if (selectionIcon != null) {
                        selectionIcon.setVisibility(View.GONE);
                    }

                    String selectionId = item.getSelectionId();
                    if (selectionId != null) {
                        selectedIds.remove(selectionId);
                    }
                }
            });
        }

        // Each row click logs an analytics event before notifying the listener.
        vh.itemView.setOnClickListener(v -> {
            analytics.track(GroupAnalyticsEvents.INSTANCE.getTransactionClicked());
            if (listener != null) {
                listener.onItemClicked(item);
            }
        });

        String text;
        Boolean isOriginalAmountVisible = item.isOriginalAmountVisible();
        // Comparing with TRUE treats a null flag as false, so the original amount is hidden.
        if (Intrinsics.areEqual(isOriginalAmountVisible, Boolean.TRUE)) {
            TextView amountOriginal = vh.getAmountOriginal();
            if (amountOriginal != null) {
                text = item.getOriginalAmountText();
                amountOriginal.setText(text);
            }
            amountOriginal = vh.getAmountOriginal();
            if (amountOriginal != null) {
                amountOriginal.setVisibility(View.VISIBLE);
            }
            amountOriginal = vh.getAmountOriginal();
            if (amountOriginal != null) {
                amountOriginal.setEnabled(!item.isRejected());
            }
        } else {
            TextView amountOriginal = vh.getAmountOriginal();
            if (amountOriginal != null) {
                amountOriginal.setVisibility(View.GONE);
            }
        }

        // The deposit mark depends only on the category being exactly "top_up", not on isTopUp.
        ImageView topupIcon = vh.getDepositMark();
        if (topupIcon != null) {
            topupIcon.setVisibility(Intrinsics.areEqual(item.getCategory(), "top_up") ? View.VISIBLE : View.GONE);
        }

        // The contributor thumbnail needs a non-null, non-empty contributor name.
        boolean contributorThumbAvailable = true;

        CharSequence name = item.getContributorName();
        if (name != null) {
            if (name.length() == 0) {
                contributorThumbAvailable = false;
            }
        } else {
            contributorThumbAvailable = false;
        }

        // The thumbnail replaces the category icon for named contributors unless the item is in a
        // private group; a null group counts as not private.
        if (contributorThumbAvailable && (item.getGroup() == null || item.getGroup().getType() != GroupType.PRIVATE_GROUP)) {
            String contributorName = item.getContributorName();
            String contributorInitials = (contributorName != null)
                    ? TextUtilsKtKt.initials(contributorName)
                    : null;

            ImageView categoryIconView = vh.getCategoryIcon();
            if (categoryIconView != null) {
                categoryIconView.setVisibility(View.GONE);
            }

            ImageView contributorThumb = vh.getContributorThumb();
            if (contributorThumb != null) {
                contributorThumb.setVisibility(View.VISIBLE);
            }

            Context context1 = vh.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "vh.itemView.context");

            Context context2 = vh.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "vh.itemView.context");
            int i1 = ContextExtensionsKt.resolveColor(context2, R.color.highlight_0);

            Context context3 = vh.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "vh.itemView.context");
            int i2 = ContextExtensionsKt.resolveColor(context3, R.color.highlight_5);

            // contributorInitials is non-null here because the name was checked non-empty above.
            ContributorThumb contributor = new ContributorThumb(
                    context1,
                    contributorInitials,
                    2,
                    i1,
                    ContextExtensionsKt.getDimensionPixelSize2(context1, R.dimen.contributor_thumb_text_size), ContextExtensionsKt.resolveColor(context1, R.color.base_0), ContextExtensionsKt.getDimensionPixelSize2(context1, R.dimen.contributor_thumb_border_width), ContextExtensionsKt.getDimensionPixelSize2(context1, R.dimen.contributor_thumb_size),
                    i2);

            ImageView contributorThumb2 = vh.getContributorThumb();
            if (contributorThumb2 != null) {
                contributorThumb2.setImageDrawable(contributor);
            }
        } else {
            Context context = vh.getRecipient().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "vh.tvRecipient.context");
            // -1 is passed as the fallback; when it comes back and the item is neither rejected
            // nor a top-up, no image is set and the icon view is left unchanged.
            int iconRes = CategoryResources.Companion.getIconRes(context, item.getCategory(), -1);

            ImageView categoryIcon = vh.getCategoryIcon();
            if (categoryIcon != null) {
                categoryIcon.setVisibility(View.VISIBLE);
            }

            ImageView contributorThumb = vh.getContributorThumb();
            if (contributorThumb != null) {
                contributorThumb.setVisibility(View.GONE);
            }

            // Rejected wins over top-up, which wins over the category icon.
            if (item.isRejected()) {
                ImageView rejectedCategoryIcon = vh.getCategoryIcon();
                if (rejectedCategoryIcon != null) {
                    rejectedCategoryIcon.setImageResource(R.drawable.vector_category_rejected);
                }
            } else if (item.isTopUp()) {
                ImageView topUpCategoryIcon = vh.getCategoryIcon();
                if (topUpCategoryIcon != null) {
                    topUpCategoryIcon.setImageResource(R.drawable.vector_category_top_up);
                }
            } else if (iconRes != -1) {
                ImageView imageView = vh.getCategoryIcon();
                if (imageView != null) {
                    imageView.setImageResource(iconRes);
                }
            }
        }

        // The animated layout keeps its own background; other rows get white in CATEGORY mode and
        // gray otherwise.
        if (!(vh instanceof LargeTopUpViewHolder)) {
            if (this.mode == ListMode.CATEGORY) {
                ImageView background = vh.getBackground();
                if (background != null) {
                    background.setImageResource(R.drawable.shape_tx_list_item_background_white);
                }
            } else {
                ImageView background = vh.getBackground();
                if (background != null) {
                    background.setImageResource(R.drawable.shape_tx_list_item_background_gray);
                }
            }
        }

        // Duo transfers show a fixed recipient string; otherwise the merchant name is shown unless
        // it is empty or the kind is one of the six listed credit, family or duo-termination
        // kinds, which show their kind's title with an empty default.
        if (item.isDuoTransfer()) {
            vh.getRecipient().setText(vh.itemView.getContext().getString(R.string.transaction_details_merchant_duo_transfer));
        } else {
            boolean merchantName = !TextUtils.isEmpty(item.getMerchantName());
            if (!merchantName
                    || Intrinsics.areEqual(item.getKind(), "credit_withdrawal")
                    || Intrinsics.areEqual(item.getKind(), "credit_deposit")
                    || Intrinsics.areEqual(item.getKind(), "family_withdrawal")
                    || Intrinsics.areEqual(item.getKind(), "family_deposit")
                    || Intrinsics.areEqual(item.getKind(), "duo_termination_deposit")
                    || Intrinsics.areEqual(item.getKind(), "duo_termination_withdrawal")) {
                vh.getRecipient().setText(CategoryResources.Companion.getTitle(vh.getRecipient().getContext(), item.getKind(), ""));
            } else {
                vh.getRecipient().setText(item.getMerchantName());
            }
        }

        vh.getRecipient().setEnabled(!item.isRejected());

        // The description shows the transfer wording for duo transfers, else a non-blank note,
        // else it is hidden.
        if (item.isDuoTransfer()) {
            vh.getDescription().setVisibility(View.VISIBLE);
            TextView description = vh.getDescription();
            Context context = vh.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "vh.itemView.context");
            description.setText(describeTransfer(context, item));
        } else if (item.getNote() != null && !StringsKt.isBlank(item.getNote())) {
            vh.getDescription().setVisibility(View.VISIBLE);
            vh.getDescription().setText(item.getNote());
        } else {
            vh.getDescription().setVisibility(View.GONE);
        }

        // Each animated row gets the drawable cached for its icon name, drawn at 25% opacity.
        if (vh instanceof LargeTopUpViewHolder) {
            GifImageView gifView = vh.getGifView();
            if (gifView != null) {
                gifView.setImageResource(iconResFor(item.getIconName()));
            }

            ImageView gifView0 = vh.getGifView();
            if (gifView0 != null) {
                gifView0.setAlpha(0.25f);
            }
        }

        // The part-pay button is hidden unless the mode is CONVERT or the status is "available";
        // when shown it reports the item through onItemClicked, like a row click but without the
        // analytics event.
        if (mode != ListMode.CONVERT && !Intrinsics.areEqual(item.getStatus(), "available")) {
            Button partPayButton = vh.getPartPayButton();
            if (partPayButton != null) {
                partPayButton.setVisibility(View.GONE);
            }
        } else {
            Button partPayButton = vh.getPartPayButton();
            if (partPayButton != null) {
                partPayButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClicked(item);
                    }
                });
            }

            Button partPayButton0 = vh.getPartPayButton();
            if (partPayButton0 != null) {
                partPayButton0.setVisibility(View.VISIBLE);
            }
        }

        vh.getSafeIconContainer().setVisibility(item.isSafeIconVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * For DUO accounts, kind "duo_withdrawal" is described from the recipient side and every other
     * kind from the sender side, using the to-you or from-you text when that party is the owner
     * and otherwise formatting in the party's customer name. A missing party or customer passes
     * null as the format argument. Other account types only get the to-duo or from-duo text.
     */
    public final String describeTransfer(Context context, TransactionItem2 item) {
        boolean fromSelf;
        String text;
        if (Intrinsics.areEqual(this.accountType, AccountType.DUO.getValue())) {
            if (Intrinsics.areEqual(item.getKind(), "duo_withdrawal")) {
                fromSelf = isToSelf(item);
                if (fromSelf) {
                    text = context.getString(R.string.transaction_list_item_description_default_transfer_to_you);
                } else {
                    text = context.getString(R.string.transaction_list_item_description_default_transfer_to_format,
                            (item.getToParty() != null && item.getToParty().getCustomer() != null) ? item.getToParty().getCustomer().getName() : null);
                }
            } else {
                fromSelf = isFromSelf(item);
                if (fromSelf) {
                    text = context.getString(R.string.transaction_list_item_description_default_transfer_from_you);
                } else {
                    text = context.getString(R.string.transaction_list_item_description_default_transfer_from_format,
                            (item.getFromParty() != null && item.getFromParty().getCustomer() != null) ? item.getFromParty().getCustomer().getName() : null);
                }
            }
        } else {
            if (Intrinsics.areEqual(item.getKind(), "duo_withdrawal")) {
                text = context.getString(R.string.transaction_list_item_description_default_transfer_to_duo);
            } else {
                text = context.getString(R.string.transaction_list_item_description_default_transfer_from_duo);
            }
        }
        Intrinsics.checkNotNullExpressionValue(text, "with(context) {\n        \u2026from_duo)\n        }\n    }");
        return text;
    }

    /**
     * The first lookup for a name picks a random drawable and stores it, so the choice is random
     * per name but fixed afterwards. A null name is a valid key and shares one pick, and nothing
     * in this class clears the cache.
     */
    public final int iconResFor(String iconName) {
        Integer value = (Integer) this.iconCache.get(iconName);
        if (value == null) {
            // shuffled returns a new shuffled copy, so imageResIds keeps its order.
            value = (Integer) CollectionsKt.shuffled(this.imageResIds).get(0);
            this.iconCache.put(iconName, value);
        }

        return value;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates from the parent's context so the row gets its theme; any other type,
        // including -1, throws.
        switch (viewType) {
            case VIEW_HEADER: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
                return new HeaderViewHolder(from, parent);
            }
            case VIEW_CONTENT: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
                return new TxLeftViewHolder(from, parent);
            }
            case VIEW_CONTENT_SHARED_GROUP: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
                return new SharedGroupViewHolder(from, parent);
            }
            case VIEW_CONTENT_LARGE: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
                return new TxRightViewHolder(from, parent);
            }
            case VIEW_CONTENT_GIF: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
                return new LargeTopUpViewHolder(from, parent);
            }

            case VIEW_BANNER: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
                return new BannerViewHolder(from, parent);
            }

            default: {
                throw new RuntimeException("Transaction adapter view type " + viewType + " is not supported");
            }
        }
    }

    public final void bindBanner(BannerViewHolder vh, final BannerItem item) {
        Context context = vh.itemView.getContext();

        // A null title resource hides the title and clears its text so a recycled holder shows no
        // stale title; the Unit value only records that the non-null branch ran.
        Number string = item.getBanner().getTitleRes();
        Unit obj = null;
        if (string != null) {
            int intValue = string.intValue();
            vh.getTitleView().setText(context.getString(intValue));
            vh.getTitleView().setVisibility(View.VISIBLE);
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            vh.getTitleView().setText(null);
            vh.getTitleView().setVisibility(View.GONE);
        }

        TextView descriptionView = vh.getDescriptionView();
        Banner banner = item.getBanner();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        descriptionView.setText(banner.getDescription(context));

        vh.getActionButton().setText(item.getBanner().getAction(context));

        // The close and action buttons pass the banner itself to the listener, which may be null.
        vh.getCloseButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerDismissed(item.getBanner());
            }
        });

        vh.getActionButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClicked(item.getBanner());
            }
        });
    }

    /**
     * True when the recipient customer's ucid equals the owner's ucid. With no recipient customer,
     * null is compared, so the result is true only if the owner ucid is also null.
     */
    public final boolean isToSelf(TransactionItem2 item) {
        String ucid = null;
        if (item.getToParty() != null && item.getToParty().getCustomer() != null) {
            ucid = item.getToParty().getCustomer().getUcid();
        }
        return Intrinsics.areEqual(ucid, item.getOwnerUcid());
    }

    /** Rows keep nothing that must be released when their view is recycled. */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /**
     * Takes effect on the next bind; it does not notify the adapter.
     */
    public final void setMode(ListMode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    /**
     * Same rule as isToSelf but on the sending party: a missing sender customer matches only a
     * null owner ucid.
     */
    public final boolean isFromSelf(TransactionItem2 item) {
        String ucid = null;
        if (item.getFromParty() != null && item.getFromParty().getCustomer() != null) {
            ucid = item.getFromParty().getCustomer().getUcid();
        }
        return Intrinsics.areEqual(ucid, item.getOwnerUcid());
    }

    /**
     * Helper for a default account type: bit 0 of mask replaces accountType with null, which
     * updateItems reads as keeping the current value. For example, mask 1 with "x" still leaves
     * accountType unchanged; the last argument is ignored.
     */
    public static void updateItemsDefault(TransactionAdapter obj, String accountType, List items, int mask, Object unused) {
        if ((mask & 1) != 0) {
            accountType = null;
        }
        obj.updateItems(accountType, items);
    }

    public final void updateItems(String accountType, List<? extends ListItem2> items) {
        this.accountType = accountType == null ? this.accountType : accountType;

        this.items = items;
        // Rebinds every row with no per-item change animations.
        this.notifyDataSetChanged();
    }

    /**
     * An empty list is applied through a full refresh and returns null; any other list is diffed
     * against the current one, the updates are dispatched, and the callback's first changed
     * position is returned.
     */
    public final Integer submitItems(List<? extends ListItem2> items) {
        Integer firstChangePosition = null;
        Intrinsics.checkNotNullParameter(items, "data");

        if (items.isEmpty()) {
            updateItemsDefault(this, null, items, 1, null);
        } else {
            AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(this);
            // The diff callback reads the old list, so it must be built before the items field is
            // overwritten below.
            TransactionListDiffCallback diffUtilCallback = new TransactionListDiffCallback(this.items, items);
            // Runs on the calling thread, and move detection is on by default.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
            Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(diffUtilCallback)");
            // Items are replaced before the updates are dispatched.
            this.items = items;
            diffResult.dispatchUpdatesTo(updateCallback);
            firstChangePosition = updateCallback.getFirstChangedPosition();
        }

        return firstChangePosition;
    }

    /**
     * Receives row and banner events; every call site in the adapter checks for a null listener
     * first.
     */
    public interface Listener {
        void onBannerClicked(Banner banner);

        void onItemClicked(ListItem2 item);

        void onBannerDismissed(Banner banner);

        /**
         * Static no-op bodies for the three callbacks that only require their arguments to be
         * non-null.
         */
        final class ListenerDefaults {

            public static void onBannerClicked(Listener listener, Banner banner) {
                Intrinsics.checkNotNullParameter(listener, "this");
                Intrinsics.checkNotNullParameter(banner, "banner");
            }

            public static void onBannerDismissed(Listener listener, Banner banner) {
                Intrinsics.checkNotNullParameter(listener, "this");
                Intrinsics.checkNotNullParameter(banner, "banner");
            }

            public static void onItemClicked(Listener listener, ListItem2 item) {
                Intrinsics.checkNotNullParameter(listener, "this");
                Intrinsics.checkNotNullParameter(item, "item");
            }
        }
    }

    /**
     * DEFAULT and CATEGORY differ only in row background; CONVERT also shows the part-pay button
     * on every transaction row.
     */
    public enum ListMode {
        DEFAULT,
        CATEGORY,
        CONVERT
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
