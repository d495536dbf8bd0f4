/*
 * Shows a duo subscription's details and participants, and drives cancellation and participant
 * removal through confirmation dialogs. The view model comes lazily from this fragment's own
 * ViewModelStore. onCreate registers a fragment-result listener that reloads the subscription, and
 * onViewCreated wires the participant list, the cancel button and two observers. View states go to
 * handleViewState, which switches the layout and calls bindSubscription, while one-off events go
 * to handleEffect, which reloads or shows info dialogs. The dialogs' positive buttons only call
 * the view model, and the screen changes when the observers deliver new states or events.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.model.subscription.SubscriptionDto;
import com.calmelio.android.base.model.subscription.SubscriptionParticipant;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.base.util.Util.Companion.BillingCycleViewMode;
import com.calmelio.android.ui.duo.details.DuoSubscriptionDetailsViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public final class DuoSubscriptionDetailsFragment extends SubscriptionDetailsBaseFragment implements SubscriptionParticipantAdapter.Listener {
    /**
     * Resolved on the first getValue in getViewModel; the view model then lives in this fragment's
     * store, so the same instance serves every view this fragment creates.
     */
    public final Lazy viewModelDelegate;

    public SubscriptionParticipantAdapter participantAdapter;

    static {
        new Companion(null);
    }

    /**
     * Passes the layout to the base constructor and builds the lazy. The owner producer returns
     * this fragment and ViewModelStoreGetter reads its store. Creation extras come from this
     * fragment's defaults, and the null factory producer leaves the default factory in use.
     */
    public DuoSubscriptionDetailsFragment() {
        super(R.layout.fragment_subscription_details_duo);

        final FragmentOwnerGetter ownerProducer = new FragmentOwnerGetter(this);
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DuoSubscriptionDetailsViewModel.class),
                new ViewModelStoreGetter(ownerProducer),
                this::getDefaultViewModelCreationExtras,
                null);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate rather than onViewCreated, so the listener is set once per
        // fragment creation and not again for each new view.
        fragmentResultListener();
    }

    private void fragmentResultListener() {
        // The result bundle is ignored, and any result under this key just triggers a reload.
        // Unit.INSTANCE is returned because the Kotlin callback type expects a value.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "AddDuoParticipant",
                (requestKey, result) -> {
                    getViewModel().loadSubscription();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The adapter is kept across view recreation; each new view's RecyclerView is given it.
        if (participantAdapter == null) {
            participantAdapter = new SubscriptionParticipantAdapter(this);
        }
        {
            ((RecyclerView) getView().findViewById(ViewIds2.participantRecyclerView))
                    .setAdapter(participantAdapter);
        }

        ((TextView) getView().findViewById(ViewIds2.btnCancelSubscription))
                .setOnClickListener(util -> showCancelConfirmation());

        // Both are observed with the view lifecycle owner because the handlers reach into
        // getView(), which only exists while the view does.
        getViewModel().getViewState()
                .observe(getViewLifecycleOwner(), this::handleViewState);

        getViewModel().getEvents()
                .observe(getViewLifecycleOwner(), this::handleEffect);
    }

    /**
     * Fills the price text, applies the status-specific layout, then hands the participants to the
     * adapter. A missing amount is replaced by an AmountDto with both fields null, so the
     * formatter always receives an object.
     */
    public final void bindSubscription(@NotNull SubscriptionDto subscription) {

        ((TextView) getView().findViewById(ViewIds2.tvSubscriptionAmount))
                .setText(Util.Companion.formatSubscriptionPrice(
                        requireContext(),
                        subscription.getAmountDto() != null
                                ? subscription.getAmountDto()
                                : new AmountDto(null, null),
                        getFormatSettings(),
                        subscription.getPromoId(),
                        BillingCycleViewMode.DUO_DETAILS,
                        subscription.getBillingCycle()
                        )
                );

        // A Java switch on a null String throws NullPointerException, hence this guard. A null or
        // unknown status leaves the status views exactly as the previous bind set them.
        if (subscription.getStatus() != null) {
            switch (subscription.getStatus()) {
                // Inactive hands the screen to the empty state, although the price above and the
                // participants below are still set.
                case "inactive":
                    showEmptyState();
                    break;
                // Each status branch sets the cancel button, icon image, icon listener, icon
                // visibility and renewal text explicitly, because views keep whatever an earlier
                // bind set. Clearing the listener here undoes the one the canceled branch
                // installs.
                case "pending": {
                    ((TextView) getView().findViewById(ViewIds2.btnCancelSubscription))
                            .setVisibility(View.VISIBLE);
                    ImageView icon = getView().findViewById(ViewIds2.ivDrawable);
                    icon.setImageResource(R.drawable.vector_subscription_details_ok);
                    icon.setOnClickListener(null);
                    icon.setVisibility(View.GONE);
                    ((TextView) getView().findViewById(ViewIds2.tvRenewalDate)).setText(
                            getString(R.string.duo_subscription_details_pending_activation)
                    );

                    break;
                }
                // Active shows the icon without a click action and puts the formatted renewal date
                // into the text.
                case "active": {
                    ((TextView) getView().findViewById(ViewIds2.btnCancelSubscription))
                            .setVisibility(View.VISIBLE);
                    ImageView icon = getView().findViewById(ViewIds2.ivDrawable);
                    icon.setImageResource(R.drawable.vector_subscription_details_ok);
                    icon.setOnClickListener(null);
                    icon.setVisibility(View.VISIBLE);
                    ((TextView) getView().findViewById(ViewIds2.tvRenewalDate)).setText(
                            getString(R.string.duo_subscription_details_active_subscription,
                            DateFormats.Companion.formatDayMonthYear(subscription.getRenewalAt()))
                    );
                    break;
                }
                // Canceled hides the cancel button and makes the icon open the cancelled dialog
                // with the renewal date, the same dialog handleEffect shows after a cancellation.
                case "canceled": {
                    ((TextView) getView().findViewById(ViewIds2.btnCancelSubscription))
                        .setVisibility(View.GONE);
                    ImageView icon = getView().findViewById(ViewIds2.ivDrawable);
                    icon.setImageResource(R.drawable.vector_subscription_details_termination);
                    icon.setOnClickListener(util -> onRenewalDateClick(subscription, util));

                    icon.setVisibility(View.VISIBLE);
                    ((TextView) getView().findViewById(ViewIds2.tvRenewalDate)).setText(
                            getString(R.string.duo_subscription_details_pending_termination,
                                    DateFormats.Companion.formatDayMonthYear(subscription.getRenewalAt()))
                    );
                    break;
                }
                default:
                    break;
            }
        }

        // Skipped while the adapter is null, which is only the case before the first
        // onViewCreated.
        if (participantAdapter != null) participantAdapter.setItems(subscription.getParticipants());
    }

    private void onRenewalDateClick(
            @NotNull SubscriptionDto subscription, View view
    ) {
        showSubscriptionCancelledDialog(subscription.getRenewalAt());
    }

    @NonNull
    @Override
    public DuoSubscriptionDetailsViewModel getViewModel() {
        // The lazy was created for DuoSubscriptionDetailsViewModel, so this cast matches what it
        // yields.
        return (DuoSubscriptionDetailsViewModel) viewModelDelegate.getValue();
    }

    /**
     * Builds the cancel-subscription confirmation and shows it under the CancelConfirmationDialog
     * tag. Only the positive button acts, by asking the view model to cancel; negative and dismiss
     * run the listener interface's default behaviour.
     */
    public final void showCancelConfirmation() {
        ConfirmDialogFragment dialog = ((ConfirmDialogFragment.Builder) null)
                .buildWithDefaults(ConfirmDialogFragment.Companion,
                        getString(R.string.duo_cancel_subscription_dialog_title),
                        getString(R.string.duo_cancel_subscription_dialog_message),
                        null,
                        getString(R.string.duo_cancel_subscription_dialog_button_positive),
                        getString(R.string.duo_cancel_subscription_dialog_button_negative),
                        null,
                        null,
                        true,
                        false,
                        false,
                        868,
                        null);

        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss(){
            @Override
            public void onNegative(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onNegative(this, args);
            }

            @Override
            public void onDismiss(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onDismiss(this, args);
            }

            @Override
            public void onPositive(Bundle args) {
                getViewModel().cancelSubscription();
            }
        });
        DialogUtils.manager.showDialog(getActivity(), dialog,
                "CancelConfirmationDialog");
    }

    /**
     * Informational dialog shown on ParticipantRemoved. It has no listener, so closing it triggers
     * nothing further here.
     */
    public final void showParticipantRemovedDialog() {
        MessageDialogFragment dialog = MessageDialogFragment.Companion
                .newInstance$default(
                        MessageDialogFragment.FACTORY,
                        getString(R.string.duo_owner_cancel_invitation_success_dialog_title),
                        getString(R.string.duo_owner_cancel_invitation_success_dialog_message),
                        null,
                        getString(R.string.duo_owner_cancel_invitation_success_dialog_button),
                        null,
                        true,
                        false,
                        false,
                        212,
                        null);

        DialogUtils.manager.showDialog(getActivity(), dialog,
                "ParticipantRemovedInfoDialog");
    }

    /**
     * Same dialog shape as the cancel confirmation, with its own texts and one boolean argument
     * false instead of true. The listener captures ucid, so the positive button removes exactly
     * the participant that was tapped, even when ucid is an empty string.
     */
    public final void showRemoveParticipantConfirmation(@NotNull String ucid) {
        ConfirmDialogFragment dialog = ((ConfirmDialogFragment.Builder) null)
                .buildWithDefaults(ConfirmDialogFragment.Companion,
                        getString(R.string.duo_owner_cancel_invitation_dialog_title),
                        getString(R.string.duo_owner_cancel_invitation_dialog_message),
                        null,
                        getString(R.string.duo_owner_cancel_invitation_dialog_button_positive),
                        getString(R.string.duo_owner_cancel_invitation_dialog_button_negative),
                        null,
                        null,
                        false,
                        false,
                        false,
                        868,
                        null);

        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss(){
            @Override
            public void onNegative(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onNegative(this, args);
            }

            @Override
            public void onDismiss(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onDismiss(this, args);
            }

            @Override
            public void onPositive(Bundle args) {
                getViewModel().removeParticipant(ucid);
            }
        });
        DialogUtils.manager.showDialog(getActivity(), dialog,
                "RemoveParticipantConfirmationDialog");
    }

    /**
     * Picks the message by renewalDate: with a date, the text includes it formatted by
     * formatDayMonthYear, and with null the before-activation text is used. handleEffect passes
     * null for CanceledBeforeActivation and the event's date for SubscriptionCanceled.
     */
    public final void showSubscriptionCancelledDialog(@Nullable Date renewalDate) {
        String message = renewalDate != null
                ? getString(R.string.duo_subscription_cancelled_success_dialog_message,
                DateFormats.Companion.formatDayMonthYear(renewalDate))
                : getString(R.string.duo_subscription_cancelled_before_active_success_dialog_message);

        MessageDialogFragment dialog = MessageDialogFragment.Companion
                .newInstance$default(
                        MessageDialogFragment.FACTORY,
                        getString(R.string.duo_subscription_cancelled_success_dialog_title),
                        message,
                        null,
                        getString(R.string.duo_subscription_cancelled_success_dialog_button),
                        null,
                        true,
                        false,
                        false,
                        212,
                        null);

        DialogUtils.manager.showDialog(getActivity(), dialog,
                "SubscriptionCanceledInfoDialog");
    }

    /**
     * The four singleton states are matched with Intrinsics.areEqual, which is equals with null
     * handling, so a null state matches none of them. SubscriptionLoaded carries data and is
     * matched by type instead. Any other state is ignored.
     */
    private void handleViewState(KycEvents.KycState state) {
        if (Intrinsics.areEqual(
                state,
                KycEvents.KycState.Loading.INSTANCE)
        ) {
            showLoading();
        } else if (Intrinsics.areEqual(
                state, KycEvents.KycState.GlobalLoading.INSTANCE)
        ) {
            getNavigator().showGlobalLoader(com.calmelio.android.ui.components.dialog.GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else if (Intrinsics.areEqual(
                state, KycEvents.KycState.Ready.INSTANCE)
        ) {
            // Ready also dismisses the global loader, because GlobalLoading shows it apart from
            // the normal loading and content switch.
            getNavigator().dismissGlobalLoader();
            showContent();
        } else if (Intrinsics.areEqual(
                state, DuoDetailsEvents.InactiveState.INSTANCE)
        ) {
            showEmptyState();
        } else if (state instanceof DuoDetailsEvents.SubscriptionLoaded) {
            // bindSubscription may then switch to the empty state for an inactive status, which
            // overrides this showContent.
            showContent();
            SubscriptionDto subscription = ((DuoDetailsEvents.SubscriptionLoaded) state).getSubscription();
            bindSubscription(subscription);
        }
    }

    /**
     * A SubscriptionCanceled event reloads the subscription and shows the cancelled dialog with
     * the event's renewal date. CanceledBeforeActivation and ParticipantRemoved first dismiss the
     * global loader, then show their dialogs. Errors go to the base error handler, and any other
     * event is ignored.
     */
    private void handleEffect(KycEvents.KycEvent effect) {
        if (effect instanceof KycEvents.KycEvent.KycErrorEvent) {
            handleErrorEvent((KycEvents.KycEvent.KycErrorEvent) effect);
        } else if (effect instanceof DuoDetailsEvents.SubscriptionCanceled) {
            getViewModel().loadSubscription();
            showSubscriptionCancelledDialog(((DuoDetailsEvents.SubscriptionCanceled) effect).getRenewalDate());
        } else if (effect instanceof DuoDetailsEvents.CanceledBeforeActivation) {
            getNavigator().dismissGlobalLoader();
            showSubscriptionCancelledDialog(null);
        } else if (effect instanceof DuoDetailsEvents.ParticipantRemoved) {
            getNavigator().dismissGlobalLoader();
            showParticipantRemovedDialog();
        }
    }

    /**
     * Called by the adapter for a tapped row. The INVITE_PARTICIPANT sentinel, compared by equals,
     * opens the add-participant flow. Rows whose status is invited, invited_non_registered or
     * active ask for removal confirmation. Any other status, including null, does nothing.
     */
    @Override
    public void onParticipantAction(@NotNull SubscriptionParticipant item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (Intrinsics.areEqual(SubscriptionParticipant.Companion.getINVITE_PARTICIPANT(), item)) {
            getNavigator().openAddDuoParticipant();
        } else if (
                Intrinsics.areEqual("invited", item.getStatus())
                || Intrinsics.areEqual("invited_non_registered", item.getStatus())
                || Intrinsics.areEqual("active", item.getStatus())
        ) {
            @Nullable String ucid = item.getUcid();
            // A missing ucid becomes an empty string, which is still passed to removeParticipant
            // if the user confirms.
            showRemoveParticipantConfirmation(ucid != null ? ucid : "");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
