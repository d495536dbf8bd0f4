/*
 * Shows the premium subscription screen as a view driven by a presenter. The presenter pushes a
 * FallbackState through setState, which stores it and calls render. render hides the shared
 * widgets, then draws the loading, subscribe, unsubscribe, canceled or error layout. The
 * ScreenMode from the fragment arguments is read in onCreate; it chooses the toolbar setup in
 * onViewCreated and whether some states navigate away instead of drawing. Confirmation dialogs
 * pass the stored state back to the presenter, which is attached at the end of onViewCreated and
 * unsubscribed in onDestroyView.
 */
package com.calmelio.android.ui.premium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AntiStressConfiguration;
import com.calmelio.android.base.entities.CardLinkedAccount;
import com.calmelio.android.base.entities.TypedBalance;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.model.subscription.BillingCycleDto;
import com.calmelio.android.base.model.subscription.PlanDto;
import com.calmelio.android.base.model.subscription.SubscriptionDto;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.base.util.Util.Companion.BillingCycleViewMode;
import com.calmelio.android.ui.components.listitem.SubscriptionOfferListItem;
import com.calmelio.android.ui.components.listitem.TwoRowListItem;
import com.calmelio.android.ui.components.toolbar.BalanceToolbarView;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.components.toolbar.TotalBalanceView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import unnamed.Analytics;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.ApiErrorHandler;
import unnamed.AppNavigator;
import unnamed.Balance;
import unnamed.BalanceRepository;
import unnamed.BaseFragment;
import unnamed.ConfirmDialogFragment;
import unnamed.ContextExtensionsKt;
import unnamed.CustomTabOpener;
import unnamed.DateFormats;
import unnamed.DialogUtils;
import unnamed.DrawableHelper;
import unnamed.EventObserver;
import unnamed.FragmentExtensions;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import unnamed.Pair2;
import unnamed.PremiumSubscriptionContract;
import unnamed.PremiumSubscriptionView;
import unnamed.ScreenShownEvent;
import unnamed.SkipEvent;
import unnamed.SubscribeEvent;
import unnamed.SubscribeForActivationEvent;
import kotlin.Unit;
import unnamed.ViewExtensions;
import unnamed.ViewIds2;

public final class PremiumSubscriptionFragment extends BaseFragment implements PremiumSubscriptionView {
    
    /**
     * Screen variants the fragment can be opened in. Each constant is parcelled as its name()
     * string and rebuilt with valueOf, so renaming a constant breaks reading a bundle written
     * under the old name.
     */
    public enum ScreenMode implements Parcelable {
        DEFAULT_NAVIGATE_FROM_BELOW,
        DEFAULT_NAVIGATE_FROM_RIGHT,
        CARD_ACTIVATION_SUCCESS,
        HOME_SCREEN_PAGE;
    
        /**
         * Reverses writeToParcel by reading the name string back; an unknown or null name makes
         * valueOf throw rather than return a default.
         */
        public static final Creator<ScreenMode> CREATOR = new Creator<ScreenMode>() {
            @Override
            public ScreenMode createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return ScreenMode.valueOf(parcel.readString());
            }
            @Override
            public ScreenMode[] newArray(int i) {
                return new ScreenMode[i];
            }
        };
    
        private ScreenMode() {
        }
    
        /**
         * Returns a fresh array of all four constants in declaration order, the same set and order
         * as values().
         */
        public static ScreenMode[] allModes() {
            return new ScreenMode[]{DEFAULT_NAVIGATE_FROM_BELOW, DEFAULT_NAVIGATE_FROM_RIGHT, CARD_ACTIVATION_SUCCESS, HOME_SCREEN_PAGE};
        }
    
        @Override
        public int describeContents() {
            return 0;
        }
    
        @Override
        public void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(name());
        }
    }
    public static final Companion Companion = new Companion();
    /**
     * Fixed tags under which the confirmation dialogs are shown through DialogManager, one for
     * subscribing and one for unsubscribing.
     */
    private static final String DIALOG_CONFIRM_SUBSCRIBE_TO_PREMIUM = "DIALOG_CONFIRM_SUBSCRIBE_TO_PREMIUM::PremiumSubscriptionFragment::TAG";
    private static final String DIALOG_CONFIRM_UNSUBSCRIBE_TO_PREMIUM = "DIALOG_CONFIRM_UNSUBSCRIBE_TO_PREMIUM::PremiumSubscriptionFragment::TAG";
    private static final String KEY_SCREEN_MODE = "KEY_SCREEN_MODE";
    /**
     * Dependencies here and below are assigned from outside the class; their getters throw
     * UninitializedPropertyAccessException if read while still null, so they must be set before
     * onCreate, which already reads balanceRepository.
     */
    public Analytics analytics;
    /**
     * Balance list paired with the linked card account, fetched in onCreate but observed only when
     * the screen mode is HOME_SCREEN_PAGE.
     */
    public LiveData<Pair2<List<Balance>, CardLinkedAccount>> accountLiveData;
    /**
     * Kept as a single field so the same observer instance is registered with the view lifecycle
     * owner and forwards each pair to showAccountBalance.
     */
    public final Observer<Pair2<List<Balance>, CardLinkedAccount>> accountObserver = pair -> showAccountBalance(pair);
    public BalanceRepository balanceRepository;
    public DecimalFormat amountFormat;
    public DecimalFormat balanceFormat;
    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public AppNavigator nav;
    public PremiumSubscriptionContract presenter;
    /**
     * Used when the arguments carry no screen mode, since onCreate falls back to the current
     * value.
     */
    public ScreenMode screenMode = ScreenMode.DEFAULT_NAVIGATE_FROM_RIGHT;
    /**
     * Last state handed over by the presenter; starts as Loading and is what the dialog listeners
     * send back on confirm.
     */
    public PremiumSubscriptionView.FallbackState state = PremiumSubscriptionView.FallbackState.Loading.INSTANCE;
    public DecimalFormat zeroFractionFormat;
    
    public static final class Companion {
        public Companion() {
        }
        /**
         * Stores the mode in the arguments bundle under KEY_SCREEN_MODE, where onCreate reads it
         * back after the fragment is created or recreated.
         */
        public final PremiumSubscriptionFragment newInstance(ScreenMode screenMode) {
            Intrinsics.checkNotNullParameter(screenMode, "screenMode");
            PremiumSubscriptionFragment fragment = new PremiumSubscriptionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_SCREEN_MODE, screenMode);
            return FragmentExtensions.withArguments(fragment, bundle);
        }
    }
    /** What AppNavigator calls: the companion's newInstance. */
    public static PremiumSubscriptionFragment newInstance(ScreenMode screenMode) {
        return Companion.newInstance(screenMode);
    }

    public PremiumSubscriptionFragment() {
        super(R.layout.fragment_premium_subscription);
    }
    // Shows the balance of the linked card account in the balance toolbar.
    private void showAccountBalance(Pair2<List<Balance>, CardLinkedAccount> pair) {
        List<Balance> balances = pair.getFirst();
        CardLinkedAccount account = pair.getSecond();
        // Does nothing until both the balance list and the account are present, so a partial pair
        // leaves the toolbar unchanged.
        if (balances != null && account != null) {
            // Looks up the balance belonging to the linked account's id; with no match the toolbar
            // keeps whatever it showed before.
            TypedBalance typedBalance = BalanceRepository.Companion.findTypedBalance(balances, account.getAccountId());
            if (typedBalance == null) {
                return;
            }
            Balance balance = typedBalance.getBalance();
            Context context = getContext();
            if (context != null) {
                View view = getView();
                BalanceToolbarView balanceToolbarView = (BalanceToolbarView) (view != null ? view.findViewById(ViewIds2.balanceToolbar) : null);
                Amount amount = balance.getAmount();
                // The amount is formatted without its sign using balanceFormat, and negativity is
                // passed as a separate flag. Both are null when the balance has no amount.
                String amountString = amount != null ? amount.getUnSignedAmountString(getBalanceFormat(), context) : null;
                Amount amount2 = balance.getAmount();
                balanceToolbarView.setBalance(amountString, amount2 != null ? Boolean.valueOf(amount2.isNegative()) : null, Util.Companion.getAccountTypeTitle(context, typedBalance.getType()));
            }
        }
    }
    public final void setScreenMode(ScreenMode screenMode) {
        Intrinsics.checkNotNullParameter(screenMode, "<set-?>");
        this.screenMode = screenMode;
    }
    /**
     * Shows the anti-stress offer row only when a configuration exists and getAllowed() is true; a
     * null or disallowed configuration hides the row (visibility 8 is GONE, 0 is VISIBLE). Every
     * state layout calls this, so the row always reflects the configuration of the state being
     * drawn.
     */
    public final void bindAntiStressOffer(AntiStressConfiguration configuration) {
        if (configuration != null && configuration.getAllowed()) {
            View view = getView();
            TwoRowListItem subscriptionOfferListItem = (SubscriptionOfferListItem) (view != null ? view.findViewById(ViewIds2.subscriptionItemAntiStress) : null);
            Object[] formatPointsSum = new Object[2];
            Amount amountDto = configuration.getAmount();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The offer description takes two arguments: the configured amount formatted with
            // zeroFractionFormat, and the expiry date in day-month-year form.
            formatPointsSum[0] = Util.Companion.formatAmount(amountDto.getDecimalNumber(requireContext), getZeroFractionFormat());
            formatPointsSum[1] = String.valueOf(DateFormats.Companion.formatDayMonthYear(configuration.getExpDate()));
            subscriptionOfferListItem.setDescription(getString(R.string.premium_subscription_point_antistress_description, formatPointsSum));
            View view2 = getView();
            SubscriptionOfferListItem subscriptionOfferListItem2 = (SubscriptionOfferListItem) (view2 != null ? view2.findViewById(ViewIds2.subscriptionItemAntiStress) : null);
            subscriptionOfferListItem2.setVisibility(0);
            return;
        }
        View view3 = getView();
        SubscriptionOfferListItem subscriptionOfferListItem3 = (SubscriptionOfferListItem) (view3 != null ? view3.findViewById(ViewIds2.subscriptionItemAntiStress) : null);
        subscriptionOfferListItem3.setVisibility(8);
    }
    /**
     * Builds the text of the subscribe confirmation dialog. Any promo id other than
     * "first_month_1sek", including null, gets the plain message with the plan price. That exact
     * id gets a message with four substitutions: a fixed introductory price, the regular plan
     * price, and the first-month and per-month interval labels.
     */
    public final String buildSubscribeMessage(AmountDto planPriceAmount, String planPromoId) {
        if (!Intrinsics.areEqual(planPromoId, "first_month_1sek")) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String discountPriceString = Util.Companion.formatAmount(planPriceAmount.getDecimalNumber(requireContext), getZeroFractionFormat());
            String string = getString(R.string.premium_subscribe_confirmation_dialog_message, discountPriceString);
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026          )\n            )");
            return string;
        }
        // The introductory price is a hard-coded AmountDto of 100 in SEK, formatted the same way
        // as the plan price so both figures look alike in the message.
        AmountDto amountDto = new AmountDto(Long.valueOf(100L), "SEK");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String formattedPrice = Util.Companion.formatAmount(amountDto.getDecimalNumber(requireContext), getZeroFractionFormat());
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        String string2 = getString(R.string.premium_subscribe_alert_message_substitution, formattedPrice, Util.Companion.formatAmount(planPriceAmount.getDecimalNumber(requireContext2), getZeroFractionFormat()), getString(R.string.premium_interval_first_month), getString(R.string.premium_interval_month));
        Intrinsics.checkNotNullExpressionValue(string2, "{\n                val fi\u2026          )\n            }");
        return string2;
    }
    /**
     * Backs showAccountBalance; like the other getters it throws instead of returning null when
     * the field was never assigned.
     */
    public final DecimalFormat getBalanceFormat() {
        DecimalFormat decimalFormat = this.balanceFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
        throw null;
    }
    public final DecimalFormat getZeroFractionFormat() {
        DecimalFormat decimalFormat = this.zeroFractionFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
        throw null;
    }
    /**
     * Hides the main content, loading view, subscribe and unsubscribe buttons, renewal date and
     * error view before drawing the new state, so widgets shown by an earlier state do not linger.
     * Every lookup dereferences getView() without a null check, so this must only run while the
     * fragment's view exists.
     */
    public final void render(PremiumSubscriptionView.FallbackState state) {
        View view = getView();
        NestedScrollView nestedScrollView = (NestedScrollView) (view != null ? view.findViewById(ViewIds2.mainView) : null);
        nestedScrollView.setVisibility(8);
        View view2 = getView();
        FrameLayout frameLayout = (FrameLayout) (view2 != null ? view2.findViewById(ViewIds2.loadingView) : null);
        frameLayout.setVisibility(8);
        View view3 = getView();
        Button button = (Button) (view3 != null ? view3.findViewById(ViewIds2.btnSubscribe) : null);
        button.setVisibility(8);
        View view4 = getView();
        TextView textView = (TextView) (view4 != null ? view4.findViewById(ViewIds2.btnUnsubscribe) : null);
        textView.setVisibility(8);
        View view5 = getView();
        TextView textView2 = (TextView) (view5 != null ? view5.findViewById(ViewIds2.tvRenewalDate) : null);
        textView2.setVisibility(8);
        View view6 = getView();
        LinearLayout linearLayout = (LinearLayout) (view6 != null ? view6.findViewById(ViewIds2.errorView) : null);
        linearLayout.setVisibility(8);
        // Loading is a singleton and is compared by equality; the other states are classes matched
        // with instanceof. A state matching no branch leaves everything hidden.
        if (Intrinsics.areEqual(state, PremiumSubscriptionView.FallbackState.Loading.INSTANCE)) {
            View view7 = getView();
            FrameLayout frameLayout2 = (FrameLayout) (view7 != null ? view7.findViewById(ViewIds2.loadingView) : null);
            frameLayout2.setVisibility(0);
        } else if (state instanceof PremiumSubscriptionView.FallbackState.Subscribe) {
            PremiumSubscriptionView.FallbackState.Subscribe subscribe = (PremiumSubscriptionView.FallbackState.Subscribe) state;
            showSubscribeState(subscribe.getPlan(), subscribe.getConfiguration());
        } else if (state instanceof PremiumSubscriptionView.FallbackState.Unsubscribe) {
            PremiumSubscriptionView.FallbackState.Unsubscribe unsubscribe = (PremiumSubscriptionView.FallbackState.Unsubscribe) state;
            showUnsubscribeState(unsubscribe.getSubscription(), unsubscribe.getConfiguration());
        } else if (state instanceof PremiumSubscriptionView.FallbackState.Canceled) {
            PremiumSubscriptionView.FallbackState.Canceled canceled = (PremiumSubscriptionView.FallbackState.Canceled) state;
            showCanceledState(canceled.getSubscription(), canceled.getConfiguration());
        } else if (state instanceof PremiumSubscriptionView.FallbackState.Error) {
            // The error is always converted by the error handler and forwarded to the event
            // observer; showError only decides whether the inline error view with the retry button
            // is also shown.
            PremiumSubscriptionView.FallbackState.Error error = (PremiumSubscriptionView.FallbackState.Error) state;
            getEventObserver().onEvent(getErrorHandler().toResult(error.getError()));
            if (error.getShowError()) {
                View view8 = getView();
                LinearLayout linearLayout2 = (LinearLayout) (view8 != null ? view8.findViewById(ViewIds2.errorView) : null);
                linearLayout2.setVisibility(0);
            }
        }
    }
    /**
     * Lays out a subscription that has been canceled but not yet ended. In CARD_ACTIVATION_SUCCESS
     * mode it draws nothing and moves on to the card-activation success screen. Otherwise it shows
     * the header, offer, price, renewal date and terms.
     */
    public final void showCanceledState(SubscriptionDto subscriptionDto, AntiStressConfiguration configuration) {
        if (this.screenMode == ScreenMode.CARD_ACTIVATION_SUCCESS) {
            getNav().openMarqetaActivateCardSuccess();
            return;
        }
        View view = getView();
        NestedScrollView nestedScrollView = (NestedScrollView) (view != null ? view.findViewById(ViewIds2.mainView) : null);
        nestedScrollView.setVisibility(0);
        View view2 = getView();
        TextView textView = (TextView) (view2 != null ? view2.findViewById(ViewIds2.tvHeaderTitle) : null);
        textView.setText(getString(R.string.premium_subscription_state_canceled_header_title));
        View view3 = getView();
        TextView textView2 = (TextView) (view3 != null ? view3.findViewById(ViewIds2.tvCaption) : null);
        textView2.setText(getString(R.string.premium_subscription_state_canceled_header_description));
        bindAntiStressOffer(configuration);
        View view4 = getView();
        Button button = (Button) (view4 != null ? view4.findViewById(ViewIds2.btnSubscribe) : null);
        button.setVisibility(0);
        View view5 = getView();
        Button button2 = (Button) (view5 != null ? view5.findViewById(ViewIds2.btnSubscribe) : null);
        // The subscribe button is reused as a disabled label carrying the unsubscribe string, and
        // no click listener is set here.
        button2.setText(getString(R.string.premium_subscription_btn_unsubscribe));
        View view6 = getView();
        Button button3 = (Button) (view6 != null ? view6.findViewById(ViewIds2.btnSubscribe) : null);
        button3.setEnabled(false);
        AmountDto amountDto = subscriptionDto.getAmountDto();
        BillingCycleDto billingCycle = subscriptionDto.getBillingCycle();
        // The price line is filled only when both the amount and the billing cycle exist;
        // otherwise the text view keeps its previous content.
        if (amountDto != null && billingCycle != null) {
            View view7 = getView();
            TextView textView3 = (TextView) (view7 != null ? view7.findViewById(ViewIds2.tvSubscriptionAmount) : null);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            textView3.setText(Util.Companion.formatSubscriptionPrice(requireContext, amountDto, getZeroFractionFormat(), subscriptionDto.getPromoId(), BillingCycleViewMode.NOT_DEFINED, null));
        }
        // Without a renewal date the label stays hidden from render's reset. When shown here, it
        // uses the canceled wording and the highlight_0 colour.
        Date renewalAt = subscriptionDto.getRenewalAt();
        if (renewalAt != null) {
            View view8 = getView();
            TextView textView4 = (TextView) (view8 != null ? view8.findViewById(ViewIds2.tvRenewalDate) : null);
            textView4.setVisibility(0);
            View view9 = getView();
            TextView textView5 = (TextView) (view9 != null ? view9.findViewById(ViewIds2.tvRenewalDate) : null);
            textView5.setText(getString(R.string.premium_canceled_renewal_label, DateFormats.Companion.formatDayMonthYear(renewalAt)));
            View view10 = getView();
            TextView textView6 = (TextView) (view10 != null ? view10.findViewById(ViewIds2.tvRenewalDate) : null);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            textView6.setTextColor(ContextExtensionsKt.resolveColor(requireContext, R.color.highlight_0));
        }
        View view11 = getView();
        View tncView = view11 != null ? view11.findViewById(ViewIds2.tvTnc) : null;
        Intrinsics.checkNotNullExpressionValue(tncView, "tvTnc");
        TextView textView7 = (TextView) tncView;
        CharSequence text = getText(R.string.premium_subscription_tnc);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The terms text becomes clickable in the base_3 colour; tapping it resolves a fresh
        // context and opens the terms-and-conditions URL in a custom tab.
        DrawableHelper.setClickableText(textView7, text, ContextExtensionsKt.resolveColor(context, R.color.base_3), () -> {
            Context linkContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(linkContext, "requireContext()");
            new CustomTabOpener(linkContext).openUrl(getString(R.string.general_terms_and_conditions_url));
            return Unit.INSTANCE;
        });
    }
    @SuppressLint("SetTextI18n")
    public final void showSubscribeState(PlanDto plan, AntiStressConfiguration configuration) {
        View view = getView();
        NestedScrollView nestedScrollView = (NestedScrollView) (view != null ? view.findViewById(ViewIds2.mainView) : null);
        nestedScrollView.setVisibility(0);
        View view2 = getView();
        TextView textView = (TextView) (view2 != null ? view2.findViewById(ViewIds2.tvHeaderTitle) : null);
        textView.setText(getString(R.string.premium_subscription_state_subscribe_header_title));
        View view3 = getView();
        TextView textView2 = (TextView) (view3 != null ? view3.findViewById(ViewIds2.tvCaption) : null);
        textView2.setText(getString(R.string.premium_subscription_state_subscribe_header_description));
        bindAntiStressOffer(configuration);
        View view4 = getView();
        Button button = (Button) (view4 != null ? view4.findViewById(ViewIds2.btnSubscribe) : null);
        button.setVisibility(0);
        View view5 = getView();
        Button button2 = (Button) (view5 != null ? view5.findViewById(ViewIds2.btnSubscribe) : null);
        button2.setText(getString(R.string.premium_subscription_btn_subscribe));
        View view6 = getView();
        ((Button) (view6 != null ? view6.findViewById(ViewIds2.btnSubscribe) : null)).setOnClickListener(clickedView -> {
            getAnalytics().track(SubscribeEvent.INSTANCE);
            showSubscribeDialog(plan);
        });
        AmountDto amountDto = plan.getAmountDto();
        BillingCycleDto billingCycle = plan.getBillingCycle();
        if (amountDto != null && billingCycle != null) {
            View view7 = getView();
            TextView textView3 = (TextView) (view7 != null ? view7.findViewById(ViewIds2.tvSubscriptionAmount) : null);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            textView3.setText(Util.Companion.formatSubscriptionPrice(requireContext, amountDto, getZeroFractionFormat(), plan.getPromoId(), BillingCycleViewMode.NOT_DEFINED, null));
        }
        View view8 = getView();
        View tncView = view8 != null ? view8.findViewById(ViewIds2.tvTnc) : null;
        Intrinsics.checkNotNullExpressionValue(tncView, "tvTnc");
        TextView textView4 = (TextView) tncView;
        CharSequence text = getText(R.string.premium_subscription_tnc);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DrawableHelper.setClickableText(textView4, text, ContextExtensionsKt.resolveColor(context, R.color.base_3), () -> {
            Context linkContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(linkContext, "requireContext()");
            new CustomTabOpener(linkContext).openUrl(getString(R.string.general_terms_and_conditions_url));
            return Unit.INSTANCE;
        });
        // In the card-activation flow the regular buttons are hidden again and replaced by a
        // subscribe-for-activation button and a skip link. The activation button opens the same
        // confirmation dialog under a different analytics event. Skip records SkipEvent and
        // continues to the card-activation success screen without subscribing.
        if (this.screenMode == ScreenMode.CARD_ACTIVATION_SUCCESS) {
            View view9 = getView();
            Button button3 = (Button) (view9 != null ? view9.findViewById(ViewIds2.btnSubscribe) : null);
            button3.setVisibility(8);
            View view10 = getView();
            TextView textView5 = (TextView) (view10 != null ? view10.findViewById(ViewIds2.btnUnsubscribe) : null);
            textView5.setVisibility(8);
            View view11 = getView();
            Button button4 = (Button) (view11 != null ? view11.findViewById(ViewIds2.btnSubscribeForActivation) : null);
            button4.setVisibility(0);
            View view12 = getView();
            TextView textView6 = (TextView) (view12 != null ? view12.findViewById(ViewIds2.btnSkip) : null);
            textView6.setVisibility(0);
            View view13 = getView();
            ((Button) (view13 != null ? view13.findViewById(ViewIds2.btnSubscribeForActivation) : null)).setOnClickListener(clickedView -> {
                getAnalytics().track(SubscribeForActivationEvent.INSTANCE);
                showSubscribeDialog(plan);
            });
            View view14 = getView();
            ((TextView) (view14 != null ? view14.findViewById(ViewIds2.btnSkip) : null)).setOnClickListener(clickedView -> {
                getAnalytics().track(SkipEvent.INSTANCE);
                getNav().openMarqetaActivateCardSuccess();
            });
        }
    }
    /**
     * Opens the subscribe confirmation only when the plan has both an amount and a billing cycle;
     * otherwise the tap does nothing. The message comes from buildSubscribeMessage, so the promo
     * id decides which wording is used.
     */
    public final void showSubscribeDialog(PlanDto planDto) {
        AmountDto amountDto = planDto.getAmountDto();
        BillingCycleDto billingCycle = planDto.getBillingCycle();
        if (amountDto != null && billingCycle != null) {
            ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
            String string = getString(R.string.premium_subscribe_confirmation_dialog_title);
            String buildSubscribeMessage = buildSubscribeMessage(amountDto, planDto.getPromoId());
            String string2 = getString(R.string.premium_subscribe_confirmation_dialog_button_positive);
            String string3 = getString(R.string.premium_subscribe_confirmation_dialog_button_negative);
            ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstance$default(companion, string, buildSubscribeMessage, null, string2, string3, null, null, false, false, false, 996, null);
            // Cancel and negative fall back to the interface defaults. Only the positive button
            // acts, sending the state held at tap time to confirmSubscribe.
            dialog.setListener(new ConfirmDialogFragment.DialogListener() {
                @Override
                public void onCancelled(Bundle bundle) {
                    ConfirmDialogFragment.DialogListener.DefaultImpls.onCancelled(this, bundle);
                }
                @Override
                public void onNegative(Bundle bundle) {
                    ConfirmDialogFragment.DialogListener.DefaultImpls.onNegative(this, bundle);
                }
                @Override
                public void onPositive(Bundle bundle) {
                    getPresenter().confirmSubscribe(getState());
                }
            });
            // Shown on the activity under the subscribe tag rather than as a child of this
            // fragment.
            DialogUtils.DialogManager.show(requireActivity(), dialog, DIALOG_CONFIRM_SUBSCRIBE_TO_PREMIUM);
        }
    }
    /**
     * Lays out an active subscription with an unsubscribe action. In CARD_ACTIVATION_SUCCESS mode
     * it jumps to the activation success screen, and in DEFAULT_NAVIGATE_FROM_RIGHT it pops back.
     * Only DEFAULT_NAVIGATE_FROM_BELOW and HOME_SCREEN_PAGE actually draw it.
     */
    public final void showUnsubscribeState(SubscriptionDto subscriptionDto, AntiStressConfiguration configuration) {
        if (this.screenMode == ScreenMode.CARD_ACTIVATION_SUCCESS) {
            getNav().openMarqetaActivateCardSuccess();
            return;
        } else if (this.screenMode == ScreenMode.DEFAULT_NAVIGATE_FROM_RIGHT) {
            getNav().goBack();
            return;
        } else {
            View view = getView();
            NestedScrollView nestedScrollView = (NestedScrollView) (view != null ? view.findViewById(ViewIds2.mainView) : null);
            nestedScrollView.setVisibility(0);
            View view2 = getView();
            TextView textView = (TextView) (view2 != null ? view2.findViewById(ViewIds2.tvHeaderTitle) : null);
            textView.setText(getString(R.string.premium_subscription_state_unsubscribe_header_title));
            View view3 = getView();
            TextView textView2 = (TextView) (view3 != null ? view3.findViewById(ViewIds2.tvCaption) : null);
            textView2.setText(getString(R.string.premium_subscription_state_unsubscribe_header_description));
            bindAntiStressOffer(configuration);
            View view4 = getView();
            TextView textView3 = (TextView) (view4 != null ? view4.findViewById(ViewIds2.btnUnsubscribe) : null);
            textView3.setVisibility(0);
            View view5 = getView();
            ((TextView) (view5 != null ? view5.findViewById(ViewIds2.btnUnsubscribe) : null)).setOnClickListener(clickedView -> showUnsubscribeDialog(subscriptionDto));
            AmountDto amountDto = subscriptionDto.getAmountDto();
            BillingCycleDto billingCycle = subscriptionDto.getBillingCycle();
            if (amountDto != null && billingCycle != null) {
                View view6 = getView();
                TextView textView4 = (TextView) (view6 != null ? view6.findViewById(ViewIds2.tvSubscriptionAmount) : null);
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                textView4.setText(Util.Companion.formatSubscriptionPrice(requireContext, amountDto, getZeroFractionFormat(), subscriptionDto.getPromoId(), BillingCycleViewMode.NOT_DEFINED, null));
            }
            Date renewalAt = subscriptionDto.getRenewalAt();
            if (renewalAt != null) {
                View view7 = getView();
                TextView textView5 = (TextView) (view7 != null ? view7.findViewById(ViewIds2.tvRenewalDate) : null);
                textView5.setVisibility(0);
                View view8 = getView();
                TextView textView6 = (TextView) (view8 != null ? view8.findViewById(ViewIds2.tvRenewalDate) : null);
                textView6.setText(getString(R.string.premium_unsubscribe_renewal_label, DateFormats.Companion.formatDayMonthYear(renewalAt)));
                View view9 = getView();
                TextView textView7 = (TextView) (view9 != null ? view9.findViewById(ViewIds2.tvRenewalDate) : null);
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The active-subscription renewal date uses the static_base_9 colour and its own
                // label, unlike the highlighted colour of the canceled state.
                textView7.setTextColor(ContextExtensionsKt.resolveColor(requireContext, R.color.static_base_9));
            }
            View view10 = getView();
            View tncView = view10 != null ? view10.findViewById(ViewIds2.tvTnc) : null;
            Intrinsics.checkNotNullExpressionValue(tncView, "tvTnc");
            TextView textView8 = (TextView) tncView;
            // This state uses a different terms text, but the link still opens the same
            // terms-and-conditions URL.
            CharSequence text = getText(R.string.premium_subscription_tnc_state_unsubscribe);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            DrawableHelper.setClickableText(textView8, text, ContextExtensionsKt.resolveColor(context, R.color.base_3), () -> {
                Context linkContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(linkContext, "requireContext()");
                new CustomTabOpener(linkContext).openUrl(getString(R.string.general_terms_and_conditions_url));
                return Unit.INSTANCE;
            });
        }
    }
    /**
     * Opens the unsubscribe confirmation only when a renewal date exists, because the message
     * quotes that date; without one the tap does nothing. The positive button sends the current
     * state to confirmUnsubscribe.
     */
    public final void showUnsubscribeDialog(SubscriptionDto subscriptionDto) {
        Date renewalAt = subscriptionDto.getRenewalAt();
        if (renewalAt != null) {
            ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
            String string = getString(R.string.premium_unsubscribe_confirmation_dialog_title);
            String string2 = getString(R.string.premium_unsubscribe_confirmation_dialog_message, DateFormats.Companion.formatDayMonthYear(renewalAt));
            String string3 = getString(R.string.premium_unsubscribe_confirmation_dialog_button_positive);
            String string4 = getString(R.string.premium_unsubscribe_confirmation_dialog_button_negative);
            ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstance$default(companion, string, string2, null, string3, string4, null, null, false, false, false, 996, null);
            dialog.setListener(new ConfirmDialogFragment.DialogListener() {
                @Override
                public void onCancelled(Bundle bundle) {
                    ConfirmDialogFragment.DialogListener.DefaultImpls.onCancelled(this, bundle);
                }
                @Override
                public void onNegative(Bundle bundle) {
                    ConfirmDialogFragment.DialogListener.DefaultImpls.onNegative(this, bundle);
                }
                @Override
                public void onPositive(Bundle bundle) {
                    getPresenter().confirmUnsubscribe(getState());
                }
            });
            DialogUtils.DialogManager.show(requireActivity(), dialog, DIALOG_CONFIRM_UNSUBSCRIBE_TO_PREMIUM);
        }
    }
    /**
     * All the dependency getters follow this pattern: return the field or throw
     * UninitializedPropertyAccessException naming it.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }
    public final BalanceRepository getBalanceRepository() {
        BalanceRepository balanceRepository = this.balanceRepository;
        if (balanceRepository != null) {
            return balanceRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceRepository");
        throw null;
    }
    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;
        if (apiErrorHandler != null) {
            return apiErrorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        throw null;
    }
    public final EventObserver getEventObserver() {
        EventObserver eventObserver2 = this.eventObserver;
        if (eventObserver2 != null) {
            return eventObserver2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        throw null;
    }
    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        throw null;
    }
    public final PremiumSubscriptionContract getPresenter() {
        PremiumSubscriptionContract premiumSubscriptionContract = this.presenter;
        if (premiumSubscriptionContract != null) {
            return premiumSubscriptionContract;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
    public final ScreenMode getScreenMode() {
        return this.screenMode;
    }
    /**
     * Read by both dialog listeners when the user confirms, so the presenter gets the state
     * current at tap time, not the one that opened the dialog.
     */
    public PremiumSubscriptionView.FallbackState getState() {
        return this.state;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ScreenMode parcelable = (ScreenMode) arguments.getParcelable(KEY_SCREEN_MODE);
            setScreenMode(parcelable != null ? parcelable : getScreenMode());
        }
        // Fetched on every create, but only observed from onViewCreated in HOME_SCREEN_PAGE mode.
        this.accountLiveData = getBalanceRepository().getAccountBalances();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().unsubscribe();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = getView();
        View findViewById = view2 != null ? view2.findViewById(ViewIds2.toolbar) : null;
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        ViewExtensions.applyTopInsets(findViewById);
        // Three of the modes hide the balance toolbar and apply bottom insets to the root view.
        // HOME_SCREEN_PAGE instead hides the regular toolbar, shows the balance toolbar and
        // applies no bottom insets.
        switch (this.screenMode) {
            case DEFAULT_NAVIGATE_FROM_BELOW: {
                View view3 = getView();
                BalanceToolbarView balanceToolbarView = (BalanceToolbarView) (view3 != null ? view3.findViewById(ViewIds2.balanceToolbar) : null);
                balanceToolbarView.setVisibility(8);
                View view4 = getView();
                ToolbarView toolbarView = (ToolbarView) (view4 != null ? view4.findViewById(ViewIds2.toolbar) : null);
                toolbarView.setNavigationEnabled(false);
                View view5 = getView();
                ToolbarView toolbarView2 = (ToolbarView) (view5 != null ? view5.findViewById(ViewIds2.toolbar) : null);
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                toolbarView2.setActionDrawable(ContextExtensionsKt.getDrawable(requireContext, R.drawable.vector_navbar_close));
                View view6 = getView();
                ((ToolbarView) (view6 != null ? view6.findViewById(ViewIds2.toolbar) : null)).setOnActionClickListener(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ComponentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                });
                ViewExtensions.applyBottomInsets(view);
                break;
            }
            case CARD_ACTIVATION_SUCCESS: {
                View view7 = getView();
                BalanceToolbarView balanceToolbarView2 = (BalanceToolbarView) (view7 != null ? view7.findViewById(ViewIds2.balanceToolbar) : null);
                balanceToolbarView2.setVisibility(8);
                View view8 = getView();
                ToolbarView toolbarView3 = (ToolbarView) (view8 != null ? view8.findViewById(ViewIds2.toolbar) : null);
                toolbarView3.setNavigationEnabled(false);
                View view9 = getView();
                ToolbarView toolbarView4 = (ToolbarView) (view9 != null ? view9.findViewById(ViewIds2.toolbar) : null);
                Context requireContext2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                toolbarView4.setActionDrawable(ContextExtensionsKt.getDrawable(requireContext2, R.drawable.vector_navbar_faq));
                View view10 = getView();
                ((ToolbarView) (view10 != null ? view10.findViewById(ViewIds2.toolbar) : null)).setOnActionClickListener(OpenIntercomAction.INSTANCE);
                ViewExtensions.applyBottomInsets(view);
                break;
            }
            case DEFAULT_NAVIGATE_FROM_RIGHT: {
                View view11 = getView();
                BalanceToolbarView balanceToolbarView3 = (BalanceToolbarView) (view11 != null ? view11.findViewById(ViewIds2.balanceToolbar) : null);
                balanceToolbarView3.setVisibility(8);
                View view12 = getView();
                ToolbarView toolbarView5 = (ToolbarView) (view12 != null ? view12.findViewById(ViewIds2.toolbar) : null);
                toolbarView5.setNavigationEnabled(true);
                View view13 = getView();
                ((ToolbarView) (view13 != null ? view13.findViewById(ViewIds2.toolbar) : null)).setOnNavigationClickListener(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ComponentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                });
                ViewExtensions.applyBottomInsets(view);
                break;
            }
            // As a home-screen page, the screen shows the balance toolbar with top insets instead
            // of the regular toolbar, and it live-updates the linked account's balance.
            case HOME_SCREEN_PAGE: {
                View view14 = getView();
                ToolbarView toolbarView6 = (ToolbarView) (view14 != null ? view14.findViewById(ViewIds2.toolbar) : null);
                toolbarView6.setVisibility(8);
                View view15 = getView();
                BalanceToolbarView balanceToolbarView4 = (BalanceToolbarView) (view15 != null ? view15.findViewById(ViewIds2.balanceToolbar) : null);
                balanceToolbarView4.setVisibility(0);
                View view16 = getView();
                View balanceToolbarView5 = view16 != null ? view16.findViewById(ViewIds2.balanceToolbar) : null;
                Intrinsics.checkNotNullExpressionValue(balanceToolbarView5, "balanceToolbar");
                ViewExtensions.applyTopInsets(balanceToolbarView5);
                View view17 = getView();
                ((BalanceToolbarView) (view17 != null ? view17.findViewById(ViewIds2.balanceToolbar) : null)).setNavigationEnabled(false);
                View view18 = getView();
                ((BalanceToolbarView) (view18 != null ? view18.findViewById(ViewIds2.balanceToolbar) : null)).setOnBalanceClickListener(it -> {
                    TotalBalanceView totalBalanceView = (TotalBalanceView) it;
                    Intrinsics.checkNotNullParameter(totalBalanceView, "it");
                    Analytics analytics = getAnalytics();
                    AnalyticsEvent event = Analytics2.INSTANCE;
                    event.getProperties().put("balance", Intrinsics.areEqual(totalBalanceView.getNegative(), Boolean.TRUE) ? "negative" : "positive");
                    analytics.track(event);
                    getNav().openTopUp("", null, true, null);
                    return Unit.INSTANCE;
                });
                // The observer is tied to the view lifecycle, so it stops with the view and is
                // registered anew on each onViewCreated. A null LiveData, when onCreate has not
                // run, simply skips it.
                LiveData<Pair2<List<Balance>, CardLinkedAccount>> liveData = this.accountLiveData;
                if (liveData == null) {
                    break;
                }
                liveData.observe(getViewLifecycleOwner(), this.accountObserver);
                break;
            }
            default:
                break;
        }
        View view19 = getView();
        ((Button) (view19 != null ? view19.findViewById(ViewIds2.btnRetry) : null)).setOnClickListener(clickedView -> getPresenter().retry());
        getAnalytics().track(ScreenShownEvent.INSTANCE);
        // Hands this fragment to the presenter as its view; from here on, states arrive through
        // setState.
        getPresenter().attach(this);
    }
    @Override
    public void setState(PremiumSubscriptionView.FallbackState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.state = value;
        render(getState());
    }
}
