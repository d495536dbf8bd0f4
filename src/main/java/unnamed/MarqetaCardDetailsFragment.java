/*
 * Runs the details screen for one payment card. The constructor sets up a lazily created view
 * model, onCreate reads the ucid, kid-flow and navigate-from-below arguments, and onViewCreated
 * sets up the toolbar, builds the adapter, attaches observers and only then starts loadCard.
 * Values from the view model's state stream go to handleEffect, which switches loaders or binds
 * the card. One-off events go to handleViewState, which resets adapter switches, navigates or
 * opens dialogs. Adapter callbacks check kid flow and premium status before calling the view
 * model, and an EventBus subscription, removed in onDestroyView, reloads the card on refresh
 * events.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AntiStressConfiguration;
import com.calmelio.android.base.entities.MarqetaCard;
import com.calmelio.android.base.entities.MarqetaCardPreferences;
import com.calmelio.android.base.entities.MarqetaCardState;
import com.calmelio.android.base.entities.MarqetaCardType;
import com.calmelio.android.base.model.Account;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.card.details.MarqetaCardDetailsViewModel;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;

import io.intercom.android.sdk.Intercom;

import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment fills both adapter roles: onViewCreated passes it to CardDetailsAdapter as the
 * action listener and again as the JS callback.
 */
public final class MarqetaCardDetailsFragment extends BaseFragment implements CardDetailsAdapter.CardActionListener, CardDetailsAdapter.CardJsCallback {

    public MarqetaCardDetailsFragment() {
        // The layout id goes to BaseFragment. The lazy below creates nothing until getViewModel
        // first calls getValue.
        super(com.calmelio.android.R.layout.fragment_marqeta_card_details);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is scoped to this fragment's own ViewModelStore, reached through
        // FragmentProvider and ViewModelStoreProvider, and uses the fragment's default creation
        // extras; the null factory producer makes the library use its default factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MarqetaCardDetailsViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * newInstance on this factory builds the argument bundle that onCreate reads.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * These references stay null until assigned elsewhere; their getters throw
     * UninitializedPropertyAccessException rather than return null, so any callback that runs
     * before assignment fails at once.
     */
    public AppNavigator navigation;
    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public Session session;
    public Api api;
    public Analytics analytics;
    public EventBus eventBus;
    public DecimalFormat zeroFractionFormat;
    public DecimalFormat balanceFormat;
    /**
     * Assigned in onViewCreated through setAdapter; a toggle or dialog callback that calls
     * getAdapter before that throws.
     */
    public CardDetailsAdapter adapter;
    /**
     * Defaults to false and changes only when onCreate finds arguments. It picks the kid variant
     * of the analytics events, skips the premium checks in the toggle handlers, and is passed to
     * most view model calls.
     */
    public boolean isKidFlow;
    /**
     * Comes from the KEY_UCID argument or else the session. Navigation, linking and binding throw
     * UninitializedPropertyAccessException when it is still null, while onFreezeToggled, the
     * toggle updates and loadCard pass it on as it is.
     */
    public String ucid;
    public final Lazy viewModel;
    /**
     * When true, the toolbar shows a close action that triggers back press and disables
     * navigation. The value is also passed on to the card-activation screen.
     */
    public boolean navigateFromBelow;

    /**
     * Asks the user to confirm turning anti-stress on. The amount is shown with the zero-fraction
     * format and the expiry date as day-month-year, both set in the bold font. Only the positive
     * button sends toggleAntiStress(true). Cancel and negative set the adapter switch back to off,
     * because onAntiStressToggled calls this only after the user has already switched it on.
     */
    public final void showActivateAntiStressDialog(Amount amount, Date date) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion,
                getString(R.string.antistress_activate_dialog_title),
                SpanHelper.INSTANCE.formatText(getContext(),
                        R.string.antistress_activate_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.Companion.formatAmount(amount.getDecimalNumber(requireContext()), getZeroFractionFormat()),
                        String.valueOf(DateFormats.Companion.formatDayMonthYear(date))),
                null,
                getString(R.string.antistress_activate_dialog_button_positive),
                getString(R.string.generic_dialog_button_cancel),
                null,
                null,
                true,
                false,
                false,
                868,
                null);
        dialog.setListener(new ConfirmDialogFragment.DialogListener() {
            @Override
            public void onCancelled(Bundle bundle) {
                getAdapter().setAntiStress(Boolean.valueOf(false));
            }

            @Override
            public void onNegative(Bundle bundle) {
                getAdapter().setAntiStress(Boolean.valueOf(false));
            }

            @Override
            public void onPositive(Bundle bundle) {
                getViewModel().toggleAntiStress(true);
            }
        });

        DialogManager.INSTANCE.showDialog(requireActivity(),
                dialog,
                "DIALOG_ACTIVATE_ANTI_STRESS_CONFIRMATION::MarqetaCardDetailsFragment::TAG");
    }

    /**
     * Shows the anti-stress explanation only when the view model has a current card and that card
     * carries an anti-stress configuration; in either missing case the tap does nothing.
     */
    @Override
    public void onCardSettings() {
        AntiStressConfiguration configuration = null;
        GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel currentCard = getViewModel().getCurrentCard();
        if(currentCard != null) {
            configuration = currentCard.getAntiStressConfig();
        }

        if(configuration == null) {
            return;
        }
        this.showAntiStressExplanationDialog(configuration.getAmount(), configuration.getExpDate());
    }

    /**
     * Shows information only: it has one OK button and no listener is set, so closing it changes
     * no state. The amount and date are formatted the same way as in the activation dialog.
     */
    public final void showAntiStressExplanationDialog(Amount amount, Date date) {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                getString(R.string.antistress_info_dialog_title),
                SpanHelper.INSTANCE.formatText(getContext(),
                        R.string.antistress_info_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.Companion.formatAmount(amount.getDecimalNumber(requireContext()), getZeroFractionFormat()),
                        String.valueOf(DateFormats.Companion.formatDayMonthYear(date))),
                null,
                getString(R.string.general_button_ok),
                null,
                true,
                false,
                false,
                212,
                null);

        DialogManager.INSTANCE.showDialog(requireActivity(),
                dialog,
                "DIALOG_ANTI_STRESS_EXPLANATION::MarqetaCardDetailsFragment::TAG");
    }

    /**
     * Shown when handleViewState receives ShowAntiStressFailure. It is plain text with one OK
     * button and no listener, and the global loader is left as it was.
     */
    public final void showFlexUserErrorDialog() {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                this.getString(R.string.generic_error_dialog_title_oops),
                this.getString(R.string.antistress_flex_error_dialog_message),
                null,
                this.getString(R.string.general_button_ok),
                null,
                true,
                false,
                false,
                212,
                null);

        DialogManager.INSTANCE.showDialog(this.requireActivity(),
                dialog,
                "DIALOG_ANTI_STRESS_FLEX_USER_ERROR::MarqetaCardDetailsFragment::TAG");
    }

    /**
     * Offers a top-up when the view model reports ShowAntiStressLimitReached. Cancel and dismiss fall back to the
     * listener defaults.
     */
    public final void showUaoErrorDialog() {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion,
                getString(R.string.generic_error_dialog_title_oops),
                getString(R.string.uao_antistress_error_dialog_message),
                null,
                getString(R.string.generic_dialog_button_topup),
                getString(R.string.generic_dialog_button_cancel),
                null,
                null,
                true,
                false,
                false,
                868,
                null);
        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {
            @Override
            public void onCancelled(Bundle bundle) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onCancelledWithDismiss(this, bundle);
            }

            @Override
            public void onDismiss(Bundle bundle) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onDismissDefault(this, bundle);
            }

            @Override
            public void onPositive(Bundle bundle) {
                // Unlike showMissingFundsDialog, the top-up opens with no preset amount, the
                // anti_stress_activation source and true as its third argument.
                getNavigation().openTopUp("anti_stress_activation", null, true, null);
            }
        });

        DialogManager.INSTANCE.showDialog(requireActivity(),
                dialog,
                "DIALOG_ANTI_STRESS_UAO_ERROR::MarqetaCardDetailsFragment::TAG");
    }

    /**
     * Only hides the global loader, while onFailureCallback also shows an error and leaves the
     * screen.
     */
    @Override
    public void onSuccessCallback() {
        getNavigation().dismissGlobalLoader();
    }

    /**
     * Shown when handleViewState receives NoOp. It has a single OK button and no listener, so
     * dismissing it has no further effect.
     */
    public final void showDeactivateSuccessDialog() {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                this.getString(R.string.antistress_deactivated_dialog_title),
                this.getString(R.string.antistress_deactivated_dialog_message),
                null,
                this.getString(R.string.general_button_ok),
                null,
                true,
                false,
                false,
                212,
                null);

        DialogManager.INSTANCE.showDialog(this.requireActivity(),
                dialog,
                "DIALOG_DEACTIVATE_ANTI_STRESS_SUCCESS::MarqetaCardDetailsFragment::TAG");
    }

    /**
     * Responds by opening PIN setup for the given card id, passing false as the second argument
     * along with this screen's kid flow and ucid.
     */
    @Override
    public void onCardNumberCopied(String cardId) {
        getNavigation().openMarqetaPinSetup(cardId,
                false,
                isKidFlow,
                ucid);
    }

    /**
     * Kids and premium subscribers apply the ATM change directly. Otherwise, turning an enabled
     * setting off asks first, and turning it on is refused in favour of Premium.
     */
    @Override
    public void onAtmWithdrawalsToggled(boolean isChecked) {
        // Kid cards skip the premium check completely, and any change goes straight to the view
        // model.
        if(isKidFlow) {
            updateAtmWithdrawals(isChecked);
            return;
        }


        // With no loaded card model the switch is left where the user put it and nothing is sent.
        GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel currentCard = getViewModel().getCurrentCard();
        if(currentCard == null) {
            return;
        }


        if(currentCard.isPremiumSubscriber()) {
            updateAtmWithdrawals(isChecked);
            return;
        } else if(currentCard.getPreferences().getAtmWithdrawals() && !isChecked) {
            // Applies when an enabled setting is turned off without premium. Positive applies the
            // change, negative puts the switch back on and opens Premium, and cancel uses the
            // listener default.
            showPremiumExpiredDialog(new ConfirmDialogFragment.ExtendedDialogListener() {
                @Override
                public void onCancelled(Bundle bundle) {
                    ConfirmDialogFragment.ExtendedDialogListener.DefaultExtendedListener.onCancelledDefault(this, bundle);
                }

                @Override
                public void onNegative(Bundle bundle) {
                    // The user had switched it off before the dialog appeared, so the adapter is
                    // set back to on to match the unchanged preference.
                    getAdapter().setAtmWithdrawals(true);
                    openTopUp();
                }

                @Override
                public void onPositive(Bundle bundle) {
                    updateAtmWithdrawals(isChecked);
                }
            });
            return;
        } else if(!currentCard.getPreferences().getAtmWithdrawals() && isChecked) {
            // Turning the setting on without premium is refused: the switch goes back to off and
            // Premium opens. When the requested value already equals the stored preference, no
            // branch matches and nothing happens.
            getAdapter().setAtmWithdrawals(false);
            openTopUp();
            return;
        }
    }

    /**
     * Converts the event's error into a result with the API error handler and passes it to the
     * event observer, which decides how it is shown.
     */
    public final void showErrorFromState(BaseViewModel.Event.Error event) {
        getEventObserver().onEvent(getErrorHandlerInstance().toResult(event.error));
    }

    /**
     * Hides the loader, posts a generic error alert through the event observer, then goes back.
     * handleViewState's ShowCardLoadError branch runs the same three steps.
     */
    @Override
    public void onFailureCallback() {
        getNavigation().dismissGlobalLoader();

        EventObserver observer = getEventObserver();
        DialogPresenter.DialogFactory factory = DialogPresenter.factory;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        observer.onEvent(AlertDialogFragment.COMPANION.newInstance(factory.createGenericErrorDialog(requireContext)));
        getNavigation().goBack();
    }

    /**
     * Shows the premium-expired warning and reports PremiumExpiredShown after handing the dialog
     * to DialogManager. The caller's listener decides what each button does: the two toggle
     * handlers use negative to restore the switch and open Premium, and positive to apply the
     * change.
     */
    public final void showPremiumExpiredDialog(ConfirmDialogFragment.ExtendedDialogListener listener) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion,
                this.getString(R.string.premium_has_expired_warning_dialog_title),
                this.getString(R.string.premium_has_expired_warning_dialog_message),
                null,
                this.getString(R.string.premium_has_expired_warning_dialog_button_positive),
                this.getString(R.string.premium_has_expired_warning_dialog_button_negative),
                null,
                null,
                false,
                false,
                false,
                996,
                null);
        dialog.setListener(listener);

        DialogManager.INSTANCE.showDialog(this.requireActivity(),
                dialog,
                "DIALOG_PREMIUM_EXPIRED_WARNING::MarqetaCardDetailsFragment::TAG");

        getAnalytics().track(PremiumEvents.PremiumExpiredShown);
    }

    /**
     * Confirms a card reorder and shows the fee using the balance format. Cancel and negative are
     * only tracked as ReorderCancelled. Positive is tracked as ReorderConfirmed and then starts
     * the funds check.
     */
    public final void showReorderConfirmationDialog(Amount amount, String cardId) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion,
                this.getString(R.string.reorder_card_confirmation_dialog_title),
                SpanHelper.INSTANCE.formatText(this.getContext(),
                        R.string.reorder_card_confirmation_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.Companion.formatAmount(amount.getDecimalNumber(this.requireContext()), getBalanceFormat())),
                null,
                this.getString(R.string.reorder_card_confirmation_dialog_button_positive),
                this.getString(R.string.reorder_card_confirmation_dialog_button_negative),
                null,
                null,
                true,
                false,
                false,
                868,
                null);
        dialog.setListener(new ConfirmDialogFragment.DialogListener() {
                    @Override
                    public void onCancelled(Bundle args) {
                        getAnalytics().track(ReorderCancelEvents.ReorderCancelled);
                    }

                    @Override
                    public void onNegative(Bundle args) {
                        getAnalytics().track(ReorderCancelEvents.ReorderCancelled);
                    }

                    @Override
                    public void onPositive(Bundle args) {
                        getAnalytics().track(ReorderConfirmEvents.ReorderConfirmed);
                        // The card is only reordered after the funds check. The view model replies
                        // with DisplayMissingFundWarning or NavigateToReorderCardScreen events, handled in handleViewState.
                        getViewModel().hasSufficientFundsForReorderCard(amount, isKidFlow, cardId);
                    }
                });

        DialogManager.INSTANCE.showDialog(this.requireActivity(),
                dialog,
                "DIALOG_REORDER_CARD_WARNING::MarqetaCardDetailsFragment::TAG");
    }

    /**
     * Without an anti-stress configuration, the switch is flipped back to the opposite of the
     * request. With premium, turning on goes through the confirmation dialog and turning off goes
     * straight to the view model. Without premium, the switch is forced off and Premium opens.
     */
    @Override
    public void onAntiStressToggled(boolean isChecked) {
        AntiStressConfiguration antiStressConfig = null;
        GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel currentCard = getViewModel().getCurrentCard();

        if(currentCard != null) {
            antiStressConfig = currentCard.getAntiStressConfig();
        }


        // For example, isChecked true with no configuration sets the switch to false, undoing the
        // user's tap.
        if(antiStressConfig == null) {
            getAdapter().setAntiStress(Boolean.valueOf(!isChecked));
            return;
        }


        // Read a second time from the view model; the method returns if it is now null.
        GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel model = getViewModel().getCurrentCard();
        if(model == null) {
            return;
        }


        if(model.isPremiumSubscriber()) {
            if(isChecked) {
                showActivateAntiStressDialog(antiStressConfig.getAmount(), antiStressConfig.getExpDate());
            } else {
                getViewModel().toggleAntiStress(isChecked);
            }
            return;
        }

        // Without premium, both directions end with the switch off and the Premium screen open.
        getAdapter().setAntiStress(Boolean.valueOf(false));
        openTopUp();
    }

    /**
     * Opens the Premium subscription screen, added to the back stack.
     */
    public final void openTopUp() {
        getNavigation().openPremiumSubscription(true, null);
    }

    /**
     * Chooses one of four analytics events from kid flow and the new value, then asks the view
     * model to apply it. For example, kid flow false and enabled true tracks AtmEnabled; kid flow
     * true and enabled false tracks AtmDisabledKid.
     */
    public final void updateAtmWithdrawals(boolean enabled) {
        if(isKidFlow) {
            if(enabled) {
                getAnalytics().track(AtmOnKidEvents.AtmEnabledKid);
            } else {
                getAnalytics().track(AtmOffKidEvents.AtmDisabledKid);
            }
        } else if(enabled) {
            getAnalytics().track(AtmOnEvents.AtmEnabled);
        } else {
            getAnalytics().track(AtmOffEvents.AtmDisabled);
        }

        getViewModel().toggleAtmWithdrawals(enabled, isKidFlow, ucid);
    }

    /**
     * Works the same way as updateAtmWithdrawals, with the four online-purchase events and
     * toggleOnlinePurchases.
     */
    public final void updateOnlinePurchases(boolean isChecked) {
        if(isKidFlow) {
            if(isChecked) {
                getAnalytics().track(OnlineOnKidEvents.OnlineEnabledKid);
            } else {
                getAnalytics().track(OnlineOffKidEvents.OnlineDisabledKid);
            }
        } else if(isChecked) {
            getAnalytics().track(OnlineOnEvents.OnlineEnabled);
        } else {
            getAnalytics().track(OnlineOffEvents.OnlineDisabled);
        }

        getViewModel().toggleOnlinePurchases(isChecked, isKidFlow, ucid);
    }

    /**
     * Handles values from the view model's state stream. Loaded hides the global loader, Loading
     * shows the red global loader, and Updating swaps the list for the inline loading view. A Card
     * value binds card, preferences and anti-stress flag, and any other value is ignored.
     */
    public final void handleEffect(Object state) {
        if(Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Loaded)) {
            getNavigation().dismissGlobalLoader();
            return;
        }

        if(Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Loading)) {
            getNavigation().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
            return;
        }

        if(Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Updating)) {
            showLoading();
            return;
        }

        if(state instanceof MarqetaCardDetailsViewModel.Card) {
            MarqetaCardDetailsViewModel.Card loaded = (MarqetaCardDetailsViewModel.Card) state;
            bindCardDetails(loaded.getCard(), loaded.getPreferences(), loaded.getAntiStress());
        }
    }

    /**
     * Forwards the card id and kid flow without a dialog here; showReorderConfirmationDialog is
     * reached only from the DisplayReorderCardWarningDialog event.
     */
    @Override
    public void onReorderCard(String cardId) {
        getViewModel().reorderCard(isKidFlow, cardId);
    }

    /**
     * Same rules as onAtmWithdrawalsToggled, applied to online purchases.
     */
    @Override
    public void onOnlinePurchasesToggled(boolean isChecked) {
        if(isKidFlow) {
            updateOnlinePurchases(isChecked);
            return;
        }

        GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel currentCard = getViewModel().getCurrentCard();
        if (currentCard == null) {
            return;
        }


        if(currentCard.isPremiumSubscriber()) {
            updateOnlinePurchases(isChecked);
            return;
        } else if(currentCard.getPreferences().getOnlinePurchases() && !isChecked) {
            // Same dialog flow as for ATM withdrawals: negative puts the switch back on and opens
            // Premium, and positive applies the change.
            showPremiumExpiredDialog(new ConfirmDialogFragment.ExtendedDialogListener() {
                @Override
                public void onCancelled(Bundle bundle) {
                    ConfirmDialogFragment.ExtendedDialogListener.DefaultExtendedListener.onCancelledDefault(this, bundle);
                }

                @Override
                public void onNegative(Bundle bundle) {
                    getAdapter().setOnlinePurchases(true);
                    openTopUp();
                }

                @Override
                public void onPositive(Bundle bundle) {
                    updateOnlinePurchases(isChecked);
                }
            });
            return;
        } else if(!currentCard.getPreferences().getOnlinePurchases() && isChecked) {
            // Turning online purchases on without premium resets the switch to off and opens
            // Premium; a request equal to the stored preference does nothing.
            getAdapter().setOnlinePurchases(false);
            openTopUp();
            return;
        }
    }

    /**
     * Handles one-off view events. Each branch returns, so exactly one handler runs. Most of them
     * hide the global loader first, but RestoreAntiStressToggle, ShowAntiStressFailure,
     * ShowAntiStressLimitReached and NoOp do not.
     */
    public final void handleViewState(Object event) {
        // The error is turned into a result by the API error handler and shown through the event
        // observer.
        if(event instanceof BaseViewModel.Event.Error) {
            getNavigation().dismissGlobalLoader();
            showErrorFromState(((BaseViewModel.Event.Error)event));
            return;
        }

        // ShowCardLoadError shows the generic error dialog and navigates back, the same as
        // onFailureCallback.
        if(Intrinsics.areEqual(event, MarqetaCardDetailsViewModel.ShowCardLoadError.INSTANCE)) {
            getNavigation().dismissGlobalLoader();
            getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(this.requireContext())));
            getNavigation().goBack();
            return;
        }

        // The restore events set the adapter back to the account id or switch value that the event
        // carries.
        if(event instanceof MarqetaCardDetailsViewModel.RestoreLinkedAccount) {
            getNavigation().dismissGlobalLoader();
            getAdapter().updateLinkedAccount(((MarqetaCardDetailsViewModel.RestoreLinkedAccount)event).getAccountId());
            return;
        }


        if(event instanceof MarqetaCardDetailsViewModel.RestoreFreezeToggle) {
            getNavigation().dismissGlobalLoader();
            getAdapter().setFrozen(((MarqetaCardDetailsViewModel.RestoreFreezeToggle)event).getChecked());
            return;
        }


        if(event instanceof MarqetaCardDetailsViewModel.RestoreAtmWithdrawalToggle) {
            getNavigation().dismissGlobalLoader();
            getAdapter().setAtmWithdrawals(((MarqetaCardDetailsViewModel.RestoreAtmWithdrawalToggle)event).getChecked());
            return;
        }


        if(event instanceof MarqetaCardDetailsViewModel.RestoreOnlinePurchaseToggle) {
            getNavigation().dismissGlobalLoader();
            getAdapter().setOnlinePurchases(((MarqetaCardDetailsViewModel.RestoreOnlinePurchaseToggle)event).getChecked());
            return;
        }

        if(event instanceof MarqetaCardDetailsViewModel.RestoreAntiStressToggle) {
            getAdapter().setAntiStress(((MarqetaCardDetailsViewModel.RestoreAntiStressToggle)event).getChecked());
            return;
        }

        // This local is reused: first as the toast text, later as the copied ucid for the reorder
        // screen.
        String string = null;
        if(event instanceof MarqetaCardDetailsViewModel.DisplayLinkAccountSuccess) {
            getNavigation().dismissGlobalLoader();
            // The duo text is used when the linked account id equals the customer's duo account
            // id. With no duo account, null is compared with the event's id, so the solo text is
            // shown unless that id is null as well.
            Account duoAccount = getSession().getCustomer().getDuoAccount();
            if(Intrinsics.areEqual(duoAccount == null ? string : duoAccount.getId(), ((MarqetaCardDetailsViewModel.DisplayLinkAccountSuccess)event).getAccountId())) {
                string = getString(R.string.success_toast_paying_from_duo);
            } else {
                string = getString(R.string.success_toast_paying_from_solo);
            }

            Intrinsics.checkNotNullExpressionValue(string, "if (session.customer.get…m_solo)\n                }");
            Toaster.Companion.show(getContext(), string, Toaster.Style.Success.INSTANCE);
            return;
        }

        // ShowGenericError hides the loader and opens the Premium subscription screen through
        // openTopUp.
        if(event == MarqetaCardDetailsViewModel.ShowGenericError.INSTANCE) {
            getNavigation().dismissGlobalLoader();
            openTopUp();
            return;
        }

        // The order screen gets this fragment's ucid, while the kid flag, card id and reorder fee
        // come from the event.
        if(event instanceof MarqetaCardDetailsViewModel.NavigateToReorderCardScreen) {
            getNavigation().dismissGlobalLoader();

            AppNavigator navigator = getNavigation();
            String currentUcid = ucid;
            // Throws UninitializedPropertyAccessException when onCreate left ucid null, so no
            // navigation happens.
            if(currentUcid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ucid");
            } else {
                string = currentUcid;
            }

            MarqetaCardDetailsViewModel.NavigateToReorderCardScreen request = (MarqetaCardDetailsViewModel.NavigateToReorderCardScreen)event;
            navigator.openMarqetaOrderCard(string, request.isKidFlow(), request.getCardId(), request.getReorderFee());
            return;
        }

        // The funds check found too little money; the dialog offers a top-up of the event's
        // amount.
        if(event instanceof MarqetaCardDetailsViewModel.DisplayMissingFundWarning) {
            getNavigation().dismissGlobalLoader();
            showMissingFundsDialog(((MarqetaCardDetailsViewModel.DisplayMissingFundWarning)event).getAmount());
            return;
        }


        if(event instanceof MarqetaCardDetailsViewModel.DisplayReorderCardWarningDialog) {
            getNavigation().dismissGlobalLoader();
            MarqetaCardDetailsViewModel.DisplayReorderCardWarningDialog confirmation = (MarqetaCardDetailsViewModel.DisplayReorderCardWarningDialog)event;
            showReorderConfirmationDialog(confirmation.getAmount(), confirmation.getCardId());
            return;
        }


        if(event == MarqetaCardDetailsViewModel.ShowAntiStressFailure.INSTANCE) {
            showFlexUserErrorDialog();
            return;
        }


        if(event == MarqetaCardDetailsViewModel.ShowAntiStressLimitReached.INSTANCE) {
            showUaoErrorDialog();
            return;
        }


        if(event == MarqetaCardDetailsViewModel.NoOp.INSTANCE) {
            showDeactivateSuccessDialog();
            return;
        }
    }

    /**
     * Sends both account ids with kid flow and ucid to linkAccount. handleViewState later shows a
     * toast for DisplayLinkAccountSuccess or resets the selection for RestoreLinkedAccount; a null
     * ucid throws before the call.
     */
    @Override
    public void onOpenPaymentUrl(String currentAccountId, String targetAccountId) {
        MarqetaCardDetailsViewModel model = this.getViewModel();
        boolean kidFlow = this.isKidFlow;
        String string = null;
        String currentUcid = this.ucid;
        if(currentUcid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ucid");
        } else {
            string = currentUcid;
        }
        model.linkAccount(currentAccountId, targetAccountId, kidFlow, string);
    }

    /**
     * Shows the list and hides the loading view (0 is View.VISIBLE, 8 is View.GONE), adds the
     * activation banner when needed, then binds the adapter. The adapter is bound only when the
     * view model has a current card, because the premium flag is read from that model rather than
     * from the arguments.
     */
    public final void bindCardDetails(MarqetaCard card, MarqetaCardPreferences prefs, Boolean antiStress) {
        this.getView().findViewById(ViewIds.recyclerView).setVisibility(0);
        this.getView().findViewById(ViewIds.loadingView).setVisibility(8);

        // For example, a VIRTUAL card in the Active or Frozen state gets the banner, and any other
        // type or state gets none. A banner shown earlier is not removed here.
        if((card.getType() == MarqetaCardType.VIRTUAL) && (Intrinsics.areEqual(card.getState(), MarqetaCardState.Active.INSTANCE) || Intrinsics.areEqual(card.getState(), MarqetaCardState.Frozen.INSTANCE))) {
            // Tracks the banner tap, then opens card activation with an empty first argument, the
            // ucid, kid flow and navigateFromBelow; a null ucid throws before navigating.
            final class ActivateBannerClickListener extends Lambda implements Function1 {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getAnalytics().track(BannerEvents.ActivateBannerTapped);
                    AppNavigator navigator = getNavigation();
                    String currentUcid = ucid;
                    if(currentUcid == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ucid");
                    }
                    navigator.openMarqetaActivateCardBack("", currentUcid, isKidFlow, navigateFromBelow);
                }

                @Override
                public Object invoke(Object view) {
                    onClick((View) view);
                    return Unit.INSTANCE;
                }

                public ActivateBannerClickListener() {
                    super(1);
                }
            }
            ((ToolbarView)this.getView().findViewById(ViewIds.toolbar)).showInfoBanner(this.getString(R.string.marqeta_banner_message_activate), this.getString(R.string.marqeta_banner_button_activate), new ActivateBannerClickListener());
        }


        // The anti-stress flag and preferences come from the Card state, but premium status comes
        // from the view model's current card.
        GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel option = getViewModel().getCurrentCard();
        if(option != null) {
            boolean premiumSubscriber = option.isPremiumSubscriber();
            String currentUcid = ucid;
            if(currentUcid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ucid");
            }

            getAdapter().bindCard(card, isKidFlow, prefs, currentUcid, premiumSubscriber, antiStress);
        }
    }

    /**
     * Like each getter below except getViewModel, it returns the field or throws
     * UninitializedPropertyAccessException; the trailing return null is never reached because that
     * call always throws.
     */
    public final ApiErrorHandler getErrorHandlerInstance() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;
        if(apiErrorHandler != null) {
            return apiErrorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final EventBus getEventBus() {
        EventBus bus = this.eventBus;
        if(bus != null) {
            return bus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver2 = this.eventObserver;
        if(eventObserver2 != null) {
            return eventObserver2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    public final AppNavigator getNavigation() {
        AppNavigator appNavigator = this.navigation;
        if(appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    public final Session getSession() {
        Session session = this.session;
        if(session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    /**
     * The first call creates the view model through the lazy built in the constructor; later calls
     * return the same instance.
     */
    public final MarqetaCardDetailsViewModel getViewModel() {
        return (MarqetaCardDetailsViewModel)this.viewModel.getValue();
    }

    public final DecimalFormat getZeroFractionFormat() {
        DecimalFormat decimalFormat = this.zeroFractionFormat;
        if(decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
        return null;
    }

    public final void setDebugPreferences(SharedPreferences preferences) {
        // The debug preferences are not kept.
    }

    /**
     * Performs the same action as HelpCenterClickListener, the toolbar action used when
     * navigateFromBelow is false.
     */
    @Override
    public void onContactSupport() {
        Intercom.client().displayHelpCenter();
    }

    public final CardDetailsAdapter getAdapter() {
        CardDetailsAdapter cardDetailsAdapter = this.adapter;
        if(cardDetailsAdapter != null) {
            return cardDetailsAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if(analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final Api getApi() {
        Api api = this.api;
        if(api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("api");
        return null;
    }

    public final DecimalFormat getBalanceFormat() {
        DecimalFormat decimalFormat = this.balanceFormat;
        if(decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
        return null;
    }

    /**
     * Applies no premium or kid-flow gate; the value, kid flow and ucid go to the view model as
     * they are.
     */
    @Override
    public void onFreezeToggled(boolean isChecked) {
        getViewModel().toggleFreeze(isChecked, isKidFlow, ucid);
    }

    /**
     * Runs before onViewCreated, so ucid, isKidFlow and navigateFromBelow are set before the first
     * loadCard. Missing keys fall back to the session ucid and to the fields' current values, and
     * with no arguments at all only ucid is set.
     */
    @Override
    public void onCreate(Bundle savedArgs) {
        super.onCreate(savedArgs);

        Bundle args = getArguments();

        if(args != null) {
            ucid = args.getString("KEY_UCID", getSession().getUcid());
            // Bundle.getString returns the session ucid when the key is missing or holds null; the
            // check throws if that fallback is null too.
            Intrinsics.checkNotNullExpressionValue(ucid, "getString(KEY_UCID, session.ucid)");
            isKidFlow = args.getBoolean("KEY_IS_KID_FLOW", isKidFlow);
            navigateFromBelow = args.getBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
        }

        if(args == null) {
            ucid = getSession().getUcid();
        }

        // Opens the private debug_prefs file, though setDebugPreferences keeps nothing from it.
        SharedPreferences debugPreferences = requireContext().getSharedPreferences("debug_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(debugPreferences, "requireContext().getShar…s\", Context.MODE_PRIVATE)");
        setDebugPreferences(debugPreferences);
    }

    /**
     * Unregisters before the view is destroyed so that refresh events stop reaching a fragment
     * without views; observeViewModel registers again when a new view is created.
     */
    @Override
    public void onDestroyView() {
        getEventBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Only CardRefreshEvent reloads the card, using the same
     * arguments as the initial load in onViewCreated; other card events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(CardEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if(event instanceof CardEvent.CardRefreshEvent) {
            getViewModel().loadCard(isKidFlow, ucid, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The toolbar and list get system-window insets at the top and bottom respectively.
        getView().findViewById(ViewIds.toolbar).setVisibility(0);


        View toolbarView = getView().findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbar");
        ViewExtensions.applyTopInsets(toolbarView);


        View recyclerView = getView().findViewById(ViewIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewExtensions.applyBottomInsets(recyclerView);


        // When opened from below, the action shows a close icon that triggers the activity's back
        // press, and navigation is disabled. Otherwise the action opens the help center and the
        // navigation button goes back through the navigator.
        if(navigateFromBelow) {
            // Without a context the action drawable is set to null.
            Context currentContext = this.getContext();
            ((ToolbarView)getView().findViewById(ViewIds.toolbar)).setActionDrawable(currentContext == null ? null : ContextExtensionsKt.getDrawable(currentContext, R.drawable.vector_navbar_close));
            ((ToolbarView)getView().findViewById(ViewIds.toolbar)).setNavigationEnabled(false);
            final class CloseClickListener extends Lambda implements Function1 {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ComponentActivity activity = getActivity();
                    if(activity != null) {
                        activity.onBackPressed();
                    }
                }

                @Override
                public Object invoke(Object clicked) {
                    onClick((View) clicked);
                    return Unit.INSTANCE;
                }

                public CloseClickListener() {
                    super(1);
                }
            }
            ((ToolbarView)getView().findViewById(ViewIds.toolbar)).setOnActionClickListener(new CloseClickListener());
        } else {
            ((ToolbarView)getView().findViewById(ViewIds.toolbar)).setOnActionClickListener(HelpCenterClickListener.INSTANCE);
            final class NavigationClickListener extends Lambda implements Function1 {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getNavigation().goBack();
                }

                @Override
                public Object invoke(Object clicked) {
                    onClick((View) clicked);
                    return Unit.INSTANCE;
                }

                public NavigationClickListener() {
                    super(1);
                }
            }
            ((ToolbarView)getView().findViewById(ViewIds.toolbar)).setOnNavigationClickListener(new NavigationClickListener());
        }

        // The fragment is passed twice, as the action listener and as the JS callback, together
        // with the session and API.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        setAdapter(new CardDetailsAdapter(context, this, getSession(), getApi(), this));

        ((RecyclerView)getView().findViewById(ViewIds.recyclerView)).setAdapter(getAdapter());
        observeViewModel();
        // The load starts after observers are attached, so the first Card state and its events
        // are not missed.
        getViewModel().loadCard(isKidFlow, ucid, false);
    }

    /**
     * Registers with the bus only if not yet registered, since EventBus throws on a second
     * registration of the same subscriber. The state and events observers are tied to the view
     * lifecycle owner, so they are removed when the view is destroyed and added again on the next
     * onViewCreated.
     */
    public final void observeViewModel() {
        if(!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }

        MarqetaCardDetailsFragment fragment = this;
        getViewModel().state.observe(this.getViewLifecycleOwner(), state -> observeViewModel$lambda0(fragment, state));
        getViewModel().events.observe(this.getViewLifecycleOwner(), event -> observeViewModel$lambda1(fragment, event));
    }

    /**
     * Passes each state value to handleEffect; the checks throw if the fragment or the value is
     * null.
     */
    public static final void observeViewModel$lambda0(MarqetaCardDetailsFragment fragment, Object state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(state, "it");
        fragment.handleEffect(state);
    }

    /**
     * Passes each one-off event to handleViewState, with the same null checks.
     */
    public static final void observeViewModel$lambda1(MarqetaCardDetailsFragment fragment, Object event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(event, "it");
        fragment.handleViewState(event);
    }

    /**
     * The reverse of the first two lines of bindCardDetails: it hides the list and shows the
     * inline loading view.
     */
    public final void showLoading() {
        this.getView().findViewById(ViewIds.recyclerView).setVisibility(8);
        this.getView().findViewById(ViewIds.loadingView).setVisibility(0);
    }

    /**
     * Tracks MissingFundsShown, then offers a top-up preset with the missing amount from the
     * card_details source; cancel and dismiss use the listener defaults.
     */
    public final void showMissingFundsDialog(Amount amount) {
        getAnalytics().track(MissingFundsEvents.MissingFundsShown);
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion,
                this.getString(R.string.reorder_card_missing_funds_dialog_title),
                SpanHelper.INSTANCE.formatText(this.getContext(),
                        R.string.reorder_card_missing_funds_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.Companion.formatAmount(amount.getDecimalNumber(this.requireContext()), getBalanceFormat())),
                null,
                this.getString(R.string.reorder_card_missing_funds_dialog_button_positive),
                this.getString(R.string.reorder_card_missing_funds_dialog_button_negative),
                null,
                null,
                true,
                false,
                false,
                868,
                null);
        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {
            @Override
            public void onCancelled(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onCancelledWithDismiss(this, args);
            }

            @Override
            public void onDismiss(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onDismissDefault(this, args);
            }

            @Override
            public void onPositive(Bundle args) {
                getNavigation().openTopUp("card_details", amount, false, null);
            }
        });

        DialogManager.INSTANCE.showDialog(this.requireActivity(),
                dialog,
                "DIALOG_MISSING_FUNDS_WARNING::MarqetaCardDetailsFragment::TAG");
    }

    /**
     * Rejects a null adapter, so getAdapter can only fail before the first assignment.
     */
    public final void setAdapter(CardDetailsAdapter cardDetailsAdapter) {
        Intrinsics.checkNotNullParameter(cardDetailsAdapter, "<set-?>");
        this.adapter = cardDetailsAdapter;
    }

    public static final class Factory {
        public Factory() {
            super();
        }


        /**
         * Stores the three values under the keys that onCreate reads, so a fragment built here
         * never falls back to the session ucid unless ucid is null.
         */
        public final MarqetaCardDetailsFragment newInstance(String ucid, boolean isKidFlow, boolean navigateFromBelow) {
            MarqetaCardDetailsFragment fragment = new MarqetaCardDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_UCID", ucid);
            bundle.putBoolean("KEY_IS_KID_FLOW", isKidFlow);
            bundle.putBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        /**
         * Delegates to the no-argument constructor; FACTORY is created through it.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
