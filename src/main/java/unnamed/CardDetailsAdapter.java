/*
 * Builds and shows the rows of a card details screen in a RecyclerView. bindCard clears the shared
 * items list and refills it with CardItem values chosen by the card's state (active, frozen or
 * locked). getItemViewType then maps each item class to a CardItemViewType constant,
 * onCreateViewHolder turns that constant into a holder, and onBindViewHolder casts the item at the
 * position back to its class and feeds its data to the holder. Later toggle and linked-account
 * changes replace a single item with a fresh immutable copy and notify only that position. The
 * card field, set by bindCard, is read when divider holders are created and when description rows
 * are bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.MarqetaCard;
import com.calmelio.android.base.entities.MarqetaCardPreferences;
import com.calmelio.android.base.entities.MarqetaCardState;
import com.calmelio.android.base.entities.MarqetaCardType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardDetailsAdapter extends RecyclerView.Adapter<CardDetailsAdapter.CardViewHolder> {

    public final Context context;
    public final CardActionListener clickListener;
    public final Session session;
    public final Api api;
    /**
     * Receives the success and failure reports of the JavaScript bridge that the constructor
     * builds from it.
     */
    public final CardJsCallback marqetaJsCallback;

    /**
     * Rows in display order, read by getItemCount, getItemViewType and onBindViewHolder; every
     * change must be followed by a notify call so RecyclerView stays in step with the list.
     */
    public final List<CardItem> items;
    /**
     * Last card passed to bindCard, null until then; read by onCreateViewHolder for divider rows
     * and by onBindViewHolder for description rows.
     */
    public MarqetaCard card;
    /**
     * Created once in the constructor and passed to each CardBasicInfoHolder when it is created,
     * so reassigning it affects only holders created afterwards.
     */
    public CardJsBridge jsBridge;

    static {
        new Companion();
    }

    @SuppressWarnings("ConstructorWithTooManyParameters")
    public CardDetailsAdapter(
            final Context context,
            final CardActionListener clickListener,
            final Session session,
            final Api api,
            final CardJsCallback marqetaJsCallback
    ) {
        this.context = context;
        this.clickListener = clickListener;
        this.session = session;
        this.api = api;
        this.marqetaJsCallback = marqetaJsCallback;
        items = new ArrayList<>();
        jsBridge = new CardJsBridge(marqetaJsCallback);
    }

    public static abstract class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Dispatches on the holder's class. The cast of the item holds because RecyclerView hands over
     * a holder built for the view type that getItemViewType gave this position, and each holder
     * class pairs with exactly one item class. Divider holders have no branch here; they get the
     * card when they are created.
     */
    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        if (holder instanceof CardImageViewHolder) {
            ((CardImageViewHolder) holder).bind(((CardImageItem) items.get(position)).getCard());
        } else if (holder instanceof FreezeToggleViewHolder) {
            ((FreezeToggleViewHolder) holder).bind(((FreezeToggleItem) items.get(position)).isFrozen());
        } else if (holder instanceof CardBasicInfoHolder) {
            // The holder already received api, session and jsBridge at creation; this row only
            // supplies which card to load and whether the kid flow applies.
            BasicCardInfoItem basicCardInfoItem = (BasicCardInfoItem) items.get(position);
            ((CardBasicInfoHolder) holder).loadCardDetails(
                    basicCardInfoItem.getUcid(),
                    basicCardInfoItem.getCardId(),
                    basicCardInfoItem.isKidFlow()
            );
        } else if (holder instanceof DescriptionViewHolder) {
            final DescriptionItem item = (DescriptionItem) items.get(position);
            final DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
            descriptionViewHolder.bindText(item.getHeader(), item.getDescription());
            // Hides the divider under a description while the card is frozen; needs card to be
            // set, which bindCard does before it adds any item.
            descriptionViewHolder.setDividerVisible(!Objects.equals(card.getState(), MarqetaCardState.Frozen.INSTANCE));
        } else if (holder instanceof ButtonViewHolder) {
            final ButtonItem item = (ButtonItem) items.get(position);
            ((ButtonViewHolder) holder).bindAction(item.getText(), item.getAction());
        } else if (holder instanceof PremiumTogglesViewHolder) {
            final PremiumTogglesItem toggles = (PremiumTogglesItem) items.get(position);
            ((PremiumTogglesViewHolder) holder).bind(
                    toggles.getAtmWithdrawals(),
                    toggles.getOnlinePurchases(),
                    toggles.getAntiStress()
            );
        } else if (holder instanceof LinkedAccountViewHolder) {
            final LinkedAccountItem linkedAccount = (LinkedAccountItem) items.get(position);
            ((LinkedAccountViewHolder) holder).bind(linkedAccount.getAccountId());
        }
    }

    /**
     * Builds a holder for each CardItemViewType constant and gives it only what its row needs: the
     * listener for interactive rows, api, session and bridge for the info row, and the current
     * card for the divider. Any other value throws, including the -1 that getItemViewType returns
     * for an item class it does not map.
     */
    @Override
    public CardDetailsAdapter.CardViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case CardItemViewType.CARD_IMAGE:
                return new CardImageViewHolder(parent);
            case CardItemViewType.TOGGLE:
                return new FreezeToggleViewHolder(parent, clickListener);
            case CardItemViewType.BASIC_CARD_INFO_HTML:
                return new CardBasicInfoHolder(parent, api, session, jsBridge);
            case CardItemViewType.DIVIDER:
                return new DividerViewHolder(parent, clickListener, card);
            case CardItemViewType.DESCRIPTION_TEXT:
                return new DescriptionViewHolder(parent);
            case CardItemViewType.BUTTON:
                return new ButtonViewHolder(parent);
            case CardItemViewType.PREMIUM_TOGGLES:
                return new PremiumTogglesViewHolder(parent, clickListener);
            case CardItemViewType.LINKED_ACCOUNT:
                return new LinkedAccountViewHolder(parent, session, clickListener);
            default:
                throw new RuntimeException("No support for type " + viewType);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A new CardItem class needs a branch here, a constant, a case in onCreateViewHolder and a
        // branch in onBindViewHolder; with none of these it falls through to -1.
        final CardItem item = items.get(position);

        if (item instanceof CardImageItem) {
            return CardItemViewType.CARD_IMAGE;
        } else if (item instanceof FreezeToggleItem) {
            return CardItemViewType.TOGGLE;
        } else if (item instanceof BasicCardInfoItem) {
            return CardItemViewType.BASIC_CARD_INFO_HTML;
        } else if (item instanceof DescriptionItem) {
            return CardItemViewType.DESCRIPTION_TEXT;
        } else if (item instanceof DividerItem) {
            return CardItemViewType.DIVIDER;
        } else if (item instanceof ButtonItem) {
            return CardItemViewType.BUTTON;
        } else if (item instanceof PremiumTogglesItem) {
            return CardItemViewType.PREMIUM_TOGGLES;
        } else if (item instanceof LinkedAccountItem) {
            return CardItemViewType.LINKED_ACCOUNT;
        }

        return -1;
    }

    /**
     * Replaces the first LinkedAccountItem with one carrying accountId and redraws only that row.
     * Does nothing when the list has no such row: kid flow, a customer for whom hasDuo is false,
     * or any card that is not active.
     */
    public final void updateLinkedAccount(String accountId) {
        Object obj = null;
        Iterator<CardItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof LinkedAccountItem) {
                obj = next;
                break;
            }
        }
        LinkedAccountItem prev = (LinkedAccountItem) obj;
        if (prev != null) {
            LinkedAccountItem next = new LinkedAccountItem(accountId);
            // indexOf matches by equals; for these value items it finds the same first match the
            // loop found, and the check skips the -1 case.
            int index = items.indexOf(prev);
            if (index >= 0) {
                // The item is replaced rather than changed because its fields are final;
                // notifyItemChanged makes RecyclerView rebind just this position.
                items.set(index, next);
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Swaps the FreezeToggleItem for one with the new flag and rebinds that row. Only the toggle
     * changes; the descriptions and buttons stay as they were built for the old state until
     * bindCard runs again.
     */
    public final void setFrozen(boolean isFrozen) {
        Object obj = null;
        Iterator<CardItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof FreezeToggleItem) {
                obj = next;
                break;
            }
        }
        CardItem prev = (CardItem) obj;
        if (prev != null) {
            CardItem next = new FreezeToggleItem(isFrozen);
            int index = items.indexOf(prev);
            if (index >= 0) {
                items.set(index, next);
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Keeps onlinePurchases and antiStress from the current item and changes only the ATM flag.
     * Example: the current item (true, false, null) with setAtmWithdrawals(false) becomes (false,
     * false, null). Does nothing without a premium toggles row, which buildActiveItems adds only
     * for physical cards.
     */
    public final void setAtmWithdrawals(boolean isEnabled) {
        Object obj = null;
        Iterator<CardItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof PremiumTogglesItem) {
                obj = next;
                break;
            }
        }
        PremiumTogglesItem prev = (PremiumTogglesItem) obj;
        if (prev != null) {
            updatePremiumToggles(isEnabled, prev.getOnlinePurchases(), prev.getAntiStress());
        }
    }

    /**
     * Like setAtmWithdrawals, but only the online purchases flag changes.
     */
    public final void setOnlinePurchases(boolean isEnabled) {
        Object obj = null;
        Iterator<CardItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof PremiumTogglesItem) {
                obj = next;
                break;
            }
        }
        PremiumTogglesItem prev = (PremiumTogglesItem) obj;
        if (prev != null) {
            updatePremiumToggles(prev.getAtmWithdrawals(), isEnabled, prev.getAntiStress());
        }
    }

    /**
     * Takes a boxed Boolean so that null passes through and is stored as-is in the new item.
     */
    public final void setAntiStress(Boolean isEnabled) {
        Object obj = null;
        Iterator<CardItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof PremiumTogglesItem) {
                obj = next;
                break;
            }
        }
        PremiumTogglesItem prev = (PremiumTogglesItem) obj;
        if (prev != null) {
            updatePremiumToggles(prev.getAtmWithdrawals(), prev.getOnlinePurchases(), isEnabled);
        }
    }

    /**
     * Writes all three flags into a new PremiumTogglesItem that replaces the first existing one.
     * The single-flag setters call this after their own search, so the list is scanned twice.
     */
    public final void updatePremiumToggles(
            final boolean atmWithdrawals,
            final boolean onlinePurchases,
            final Boolean antiStress
    ) {
        Object objectPrev = null;
        Iterator<CardItem> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof PremiumTogglesItem) {
                objectPrev = next;
                break;
            }
        }
        PremiumTogglesItem prev = (PremiumTogglesItem) objectPrev;
        if (prev != null) {
            PremiumTogglesItem next = new PremiumTogglesItem(atmWithdrawals, onlinePurchases, antiStress);
            int index = items.indexOf(prev);
            if (index >= 0) {
                items.set(index, next);
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Rebuilds the whole list for a card: stores it, clears items, appends the rows for its state
     * and refreshes everything. Any state other than Active, Frozen or Locked leaves the list
     * empty, and the refresh then shows no rows. ableToInitiateTransaksjonsreservasjon is used
     * only for frozen cards, where it becomes isPremium; ucid, preferences and antiStressEnabled
     * are used only for active ones.
     */
    @SuppressWarnings("LongMethod")
    public final void bindCard(
            final MarqetaCard marqetaCard,
            final boolean isKidFlow,
            final MarqetaCardPreferences marqetaCardPreferences,
            final String ucid,
            final boolean ableToInitiateTransaksjonsreservasjon,
            final Boolean antiStressEnabled
    ) {
        // Set before the list is rebuilt so that holders created during the refresh see this card.
        card = marqetaCard;

        // The build helpers only append, so without this clear their rows would follow the old
        // ones.
        items.clear();

        final MarqetaCardState state = marqetaCard.getState();

        if (Objects.equals(state, MarqetaCardState.Active.INSTANCE)) {
            buildActiveItems(marqetaCard, isKidFlow, marqetaCardPreferences, antiStressEnabled, ucid);
        } else if (Objects.equals(state, MarqetaCardState.Frozen.INSTANCE)) {
            buildFrozenItems(marqetaCard, ableToInitiateTransaksjonsreservasjon, isKidFlow);
        } else if (Objects.equals(state, MarqetaCardState.Locked.INSTANCE)) {
            buildLockedItems(marqetaCard);
        }

        // A full refresh is needed because the number and kinds of rows can change completely
        // between states.
        notifyDataSetChanged();
    }

    /**
     * Appends rows in this order: card image, pay-online text for virtual cards, linked account
     * when hasDuo is true outside the kid flow, freeze toggle, premium toggles plus divider for
     * physical cards, and last the card info row. Example: an adult physical card with duo gives
     * six rows; a virtual card in the kid flow gives four.
     */
    public final void buildActiveItems(@NonNull final MarqetaCard card, final boolean isKidFlow, @NonNull final MarqetaCardPreferences preferences, final Boolean antiStressEnabled, @NonNull final String ucid) {
        items.add(new CardImageItem(card));

        if (card.getType() == MarqetaCardType.VIRTUAL) {
            items.add(new DescriptionItem(
                    context.getString(R.string.marqeta_card_details_pay_online_header),
                    context.getString(R.string.marqeta_card_details_pay_online_description))
            );
        }
        if (session.getCustomer().hasDuo() && !isKidFlow) {
            items.add(new LinkedAccountItem(preferences.getLinkedAccountId()));
        }
        // Reached from bindCard only for active cards, so there the toggle starts unfrozen.
        items.add(new FreezeToggleItem(Objects.equals(card.getState(), MarqetaCardState.Frozen.INSTANCE)));
        if (card.getType() == MarqetaCardType.PHYSICAL) {
            items.add(new PremiumTogglesItem(preferences.getAtmWithdrawals(), preferences.getOnlinePurchases(), antiStressEnabled));
            // One shared instance serves every divider row.
            items.add(DividerItem.INSTANCE);
        }

        // The info row goes last, below all controls, and carries ucid, card id and kid flag for
        // loading the details.
        items.add(new BasicCardInfoItem(ucid, card.getId(), isKidFlow));
    }

    /**
     * Locked cards get only the image, the blocked text and a contact button, with no freeze
     * toggle and no info row.
     */
    public final void buildLockedItems(@NonNull final MarqetaCard card) {
        items.add(new CardImageItem(card));
        items.add(new DescriptionItem(
                context.getString(R.string.card_details_blocked_header),
                context.getString(R.string.card_details_blocked_description))
        );

        final String buttonText = context.getString(R.string.marqeta_card_details_button_contact);
        // Kotlin Function0 that the button row invokes; it forwards the tap to onContactSupport
        // and returns Unit.INSTANCE to meet the Function0<Unit> contract.
        final Function0<Unit> action = new Function0() {
            @Override public Object invoke() {
                invokeContactSupport();
                return Unit.INSTANCE;
            }
            public final void invokeContactSupport() {
                clickListener.onContactSupport();
            }
        };
        items.add(new ButtonItem(buttonText, action));
    }

    /**
     * Always adds the image and the freeze toggle, then one description and one button. Kid flow
     * is checked first, then virtual card, then isPremium, and otherwise the standard case
     * applies. Only the standard case offers reorder instead of contact support. Example: a frozen
     * physical card outside the kid flow with isPremium false gets the bold-formatted text and the
     * reorder button.
     */
    public final void buildFrozenItems(@NonNull final MarqetaCard card, final boolean isPremium, final boolean isKidFlow) {
        items.add(new CardImageItem(card));
        // True when called from bindCard's Frozen branch, so the toggle shows frozen.
        items.add(new FreezeToggleItem(Objects.equals(card.getState(), MarqetaCardState.Frozen.INSTANCE)));

        // Kid flow comes before card type and premium status, so a kid's virtual card still gets
        // the kid text.
        if (isKidFlow) {
            items.add(new DescriptionItem(
                    context.getString(R.string.marqeta_card_details_text_kid_frozen_header),
                    context.getString(R.string.marqeta_card_details_text_kid_frozen_description))
            );

            final String buttonText = context.getString(R.string.marqeta_card_details_button_contact);
            final Function0<Unit> action = new Function0() {
                @Override
                public Object invoke() {
                    invokeContactSupport();
                    return Unit.INSTANCE;
                }

                public final void invokeContactSupport() {
                    clickListener.onContactSupport();
                }
            };
            items.add(new ButtonItem(buttonText, action));
        } else {
            if (card.getType() == MarqetaCardType.VIRTUAL) {
                items.add(new DescriptionItem(
                        context.getString(R.string.marqeta_card_details_text_vertual_card_frozen_header),
                        context.getString(R.string.marqeta_card_details_text_vertual_card_frozen_description))
                );

                final String buttonText = context.getString(R.string.marqeta_card_details_button_contact);
                final Function0<Unit> action = new Function0() {
                    @Override
                    public Object invoke() {
                        invokeContactSupport();
                        return Unit.INSTANCE;
                    }

                    public final void invokeContactSupport() {
                        clickListener.onContactSupport();
                    }
                };
                items.add(new ButtonItem(buttonText, action));
            } else if (isPremium) {
                items.add(new DescriptionItem(
                        context.getString(R.string.marqeta_card_details_text_premium_frozen_header),
                        context.getString(R.string.marqeta_card_details_text_premium_frozen_description))
                );

                final String buttonText = context.getString(R.string.marqeta_card_details_button_contact);
                final Function0<Unit> action = new Function0() {
                    @Override
                    public Object invoke() {
                        invokeContactSupport();
                        return Unit.INSTANCE;
                    }

                    public final void invokeContactSupport() {
                        clickListener.onContactSupport();
                    }
                };
                items.add(new ButtonItem(buttonText, action));
            } else {
                // Formats the string resource with the bold font resource into a CharSequence;
                // this is why DescriptionItem takes a CharSequence where the other branches pass
                // plain strings.
                final CharSequence spannableDescription = SpanHelper.INSTANCE.formatText(
                        context,
                        R.string.marqeta_card_details_text_frozen_description,
                        R.font.typo_nittigrotesk_bold
                );
                items.add(new DescriptionItem(
                        context.getString(R.string.marqeta_card_details_text_frozen_header),
                        spannableDescription)
                );

                final String buttonText = context.getString(R.string.marqeta_card_details_button_reorder);
                final Function0<Unit> action = new Function0() {
                    @Override
                    public Object invoke() {
                        invokeReorder();
                        return Unit.INSTANCE;
                    }

                    public final void invokeReorder() {
                        // Uses the card parameter captured by the anonymous class, not the
                        // adapter's field, so the id is that of the card being built.
                        clickListener.onReorderCard(card.getId());
                    }
                };
                items.add(new ButtonItem(buttonText, action));
            }
        }
    }

    /**
     * Receives user actions from the rows. The adapter itself calls only onContactSupport and
     * onReorderCard, from button actions, and hands the listener to the toggle, divider, premium
     * and linked-account holders.
     */
    public interface CardActionListener {
        void onFreezeToggled(boolean isFrozen);

        void onAtmWithdrawalsToggled(boolean isEnabled);

        void onOnlinePurchasesToggled(boolean isEnabled);

        void onAntiStressToggled(boolean isEnabled);

        void onReorderCard(String cardId);

        void onContactSupport();

        void onOpenPaymentUrl(String cardId, String paymentUrl);

        void onCardNumberCopied(String cardNumber);

        void onCardSettings();
    }

    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder; they must stay
     * distinct because RecyclerView also pools recycled holders by them.
     */
    private static abstract class CardItemViewType {
        static final int CARD_IMAGE = 0;
        static final int TOGGLE = 1;
        static final int BASIC_CARD_INFO_HTML = 2;
        static final int DIVIDER = 3;
        static final int DESCRIPTION_TEXT = 4;
        static final int BUTTON = 5;
        static final int PREMIUM_TOGGLES = 6;
        static final int LINKED_ACCOUNT = 7;
    }
    /**
     * Marker for list rows. The implementing classes are value objects compared with equals, which
     * the in-place updaters rely on through indexOf.
     */
    public interface CardItem {
    }
    public static final class CardImageItem implements CardItem {
        @NonNull
        public MarqetaCard card;

        public CardImageItem(@NonNull final MarqetaCard card) {
            this.card = card;
        }

        @NonNull
        public final MarqetaCard getCard() {
            return this.card;
        }   

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardImageItem)) {
                return false;
            }
            return Objects.equals(this.card, ((CardImageItem) other).card);
        }

        @Override
        public int hashCode() {
            return this.card.hashCode();
        }

        @Override
        public String toString() {
            return "CardImage(card=" + this.card + ")";
        }

    }
    public static final class FreezeToggleItem implements CardItem {
        public final boolean frozen;

        public FreezeToggleItem(final boolean frozen) {
            this.frozen = frozen;
        }

        public final boolean isFrozen() {
            return this.frozen;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FreezeToggleItem)) {
                return false;
            }
            return this.frozen == ((FreezeToggleItem) other).frozen;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: 1 when frozen, 0 otherwise.
            return this.frozen ? 1 : 0;
        }

        @Override
        public String toString() {
            return "FreezeCardToggle(isFrozen=" + this.frozen + ")";
        }

    }
    public static final class BasicCardInfoItem implements CardItem {
        @NonNull
        public final String ucid;
        @NonNull
        public final String cardId;
        public final boolean isKidFlow;

        public BasicCardInfoItem(
                @NonNull final String ucid,
                @NonNull final String cardId,
                final boolean isKidFlow
        ) {
            this.ucid = ucid;
            this.cardId = cardId;
            this.isKidFlow = isKidFlow;
        }

        @NonNull
        public final String getCardId() {
            return this.cardId;
        }   

        @NonNull
        public final String getUcid() {
            return this.ucid;
        }   

        public final boolean isKidFlow() {
            return this.isKidFlow;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BasicCardInfoItem)) {
                return false;
            }
            final BasicCardInfoItem that = (BasicCardInfoItem) other;
            return Objects.equals(this.ucid, that.ucid)
                    && Objects.equals(this.cardId, that.cardId)
                    && this.isKidFlow == that.isKidFlow;
        }

        @Override
        public int hashCode() {
            // Example: a ucid hash of 3 and a cardId hash of 5 in the kid flow give (3*31+5)*31+1
            // = 98*31+1 = 3039.
            final int result = (this.ucid.hashCode() * 31 + this.cardId.hashCode()) * 31;
            return result + (this.isKidFlow ? 1 : 0);
        }

        @Override
        public String toString() {
            return "BasicCardInfoHtml(ucid=" + this.ucid + ", cardId=" + this.cardId + ", isKidFlow=" + this.isKidFlow + ")";
        }
    }
    /**
     * Holds no data and keeps the inherited equals, so identity decides equality.
     */
    public static final class DividerItem implements CardItem {
        @NonNull
        public static final CardDetailsAdapter.DividerItem INSTANCE;

        private DividerItem() {
        }

        static {
            INSTANCE = new CardDetailsAdapter.DividerItem();
        }
    }
    public static final class ButtonItem implements CardItem {
        @NonNull
        public final String text;
        @NonNull
        public final Function0<Unit> action;

        public ButtonItem(@NonNull final String text, @NonNull final Function0<Unit> action) {
            this.text = text;
            this.action = action;
        }

        @NonNull
        public final Function0<Unit> getAction() {
            return this.action;
        }   

        @NonNull
        public final String getText() {
            return this.text;
        }   

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonItem)) {
                return false;
            }
            final ButtonItem that = (ButtonItem) other;
            // Actions are compared with equals, which the anonymous Function0 classes built in
            // this adapter do not override. Two buttons with separately created actions are
            // therefore never equal, even with the same text.
            return Objects.equals(this.text, that.text) && Objects.equals(this.action, that.action);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode() * 31 + this.action.hashCode();
        }

        @Override
        public String toString() {
            return "Button(text=" + this.text + ", action=" + this.action + ")";
        }

    }
    public static final class PremiumTogglesItem implements CardItem {
        public final boolean atmWithdrawals;
        public final boolean onlinePurchases;
        /**
         * Nullable; null stays distinct from false in equals and hashes as 0.
         */
        public final Boolean antiStress;

        public PremiumTogglesItem(
                final boolean atmWithdrawals,
                final boolean onlinePurchases,
                @Nullable final Boolean antiStress
        ) {
            this.atmWithdrawals = atmWithdrawals;
            this.onlinePurchases = onlinePurchases;
            this.antiStress = antiStress;
        }

        @Nullable
        public final Boolean getAntiStress() {
            return this.antiStress;
        }

        public final boolean getAtmWithdrawals() {
            return this.atmWithdrawals;
        }

        public final boolean getOnlinePurchases() {
            return this.onlinePurchases;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PremiumTogglesItem)) {
                return false;
            }
            final PremiumTogglesItem that = (PremiumTogglesItem) other;
            return this.atmWithdrawals == that.atmWithdrawals
                    && this.onlinePurchases == that.onlinePurchases
                    && Objects.equals(this.antiStress, that.antiStress);
        }

        @Override
        public int hashCode() {
            int result = this.atmWithdrawals ? 1 : 0;
            result = result * 31 + (this.onlinePurchases ? 1 : 0);
            // Example: (true, false, null) hashes to (1*31+0)*31+0 = 961; with antiStress TRUE,
            // Boolean.TRUE's hash of 1231 is added, giving 2192.
            return result * 31 + (this.antiStress == null ? 0 : this.antiStress.hashCode());
        }

        @Override
        public String toString() {
            return "PremiumToggles(atmWithdrawals=" + this.atmWithdrawals + ", onlinePurchases=" + this.onlinePurchases + ", antiStress=" + this.antiStress + ")";
        }

    }
    public static final class DescriptionItem implements CardItem {
        @NonNull
        public final String header;
        /**
         * A CharSequence so that styled text from SpanHelper keeps its spans; it may be null,
         * which equals and hashCode handle.
         */
        public final CharSequence description;

        public DescriptionItem(@NonNull final String header, final CharSequence description) {
            this.header = header;
            this.description = description;
        }

        public final CharSequence getDescription() {
            return this.description;
        }   

        @NonNull
        public final String getHeader() {
            return this.header;
        }   

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DescriptionItem)) {
                return false;
            }
            final DescriptionItem that = (DescriptionItem) other;
            return Objects.equals(this.header, that.header) && Objects.equals(this.description, that.description);
        }

        @Override
        public int hashCode() {
            return this.header.hashCode() * 31 + (this.description == null ? 0 : this.description.hashCode());
        }

        @Override
        public String toString() {
            return "DescriptionText(header=" + this.header + ", description=" + this.description + ")";
        }

    }
    public static final class LinkedAccountItem implements CardItem {
        @NonNull
        public final String accountId;

        public LinkedAccountItem(@NonNull final String accountId) {
            this.accountId = accountId;
        }

        @NonNull
        public final String getAccountId() {
            return this.accountId;
        }   

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkedAccountItem)) {
                return false;
            }
            return Objects.equals(this.accountId, ((LinkedAccountItem) other).accountId);
        }

        @Override
        public int hashCode() {
            return this.accountId.hashCode();
        }

        @Override
        public String toString() {
            return "LinkedAccount(accountId=" + this.accountId + ")";
        }

    }

    public static final class CardJsBridge {
        @NonNull
        public final CardJsCallback callback;

        public CardJsBridge(@NonNull final CardJsCallback marqetaJsCallback) {
            this.callback = marqetaJsCallback;
        }

        @JavascriptInterface
        public final void onSuccess() {
            callback.onSuccessCallback();
        }

        @JavascriptInterface
        public final void onFailure() {
            callback.onFailureCallback();
        }
    }

    /**
     * Supplied to the adapter's constructor and called only through CardJsBridge.
     */
    public interface CardJsCallback {
        void onSuccessCallback();

        void onFailureCallback();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
