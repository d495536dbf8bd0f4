/*
 * Screen where the user enters a partner's name and personal number and sends a duo invitation
 * through AddDuoParticipantViewModel. Edits to the two inputs are copied into the view model and
 * re-run updateInviteButton. The view model's state LiveData shows or hides a global loader. Its
 * events LiveData drives the bank-ID launch, success navigation and error dialogs. launchBankId
 * saves an order reference in pendingToken, and the activity-result callback consumes it to
 * continue or reset the flow. session, nav, errorHandler and eventObserver are never assigned in
 * this class, and their getters throw while they are still null.
 */
package unnamed;

import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.model.subscription.SubscriptionParticipant;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.duo.addparticipant.AddDuoParticipantViewModel;

public final class InviteDuoParticipantFragment extends BaseFragment {

    /**
     * Used only to tell the current user apart from the invited participant by ucid.
     */
    public Session session;

    public AppNavigator nav;

    public ApiErrorHandler errorHandler;

    public EventObserver eventObserver;
    /**
     * Lazy view model scoped to this fragment's own ViewModelStore, obtained through
     * OwnerFragmentProvider and ViewModelStoreProvider. It is created on the first getViewModel
     * call.
     */
    public final Lazy viewModels;
    /**
     * Registered in the constructor because AndroidX needs result launchers registered before the
     * fragment is created. launch takes the auto-start token.
     */
    public final ActivityResultLauncher<String> bankIdLauncher;
    /**
     * Order reference kept between launching the bank-ID app and receiving its result; null means
     * no continuation is pending.
     */
    public String pendingToken;

    static {
        new Companion(null);
    }

    public InviteDuoParticipantFragment() {
        super(com.calmelio.android.R.layout.fragment_duo_add_participant);
        final OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        this.viewModels = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddDuoParticipantViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
        final InviteDuoParticipantFragment this$0 = this;
        final ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new BankIdAppContract(), success -> access$onBankIdResult(this$0, success));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026ankID app\n        }\n    }");
        this.bankIdLauncher = registerForActivityResult;
    }

    public static final AddDuoParticipantViewModel access$getViewModel(final InviteDuoParticipantFragment $this) {
        return $this.getViewModel();
    }

    public static final void access$updateInviteButton(final InviteDuoParticipantFragment $this) {
        $this.updateInviteButton();
    }

    /**
     * The outcome depends only on pendingToken. When a reference is saved, the field is cleared
     * first, so a repeated result cannot continue the same invitation twice; then
     * sendInvitationContinue runs. With no saved reference, the view model is reset.
     */
    public static final void access$onBankIdResult(final InviteDuoParticipantFragment $this, final Boolean success) {
        final String pendingToken = $this.getPendingToken();
        if (pendingToken != null) {
            $this.setPendingToken(null);
            $this.getViewModel().sendInvitationContinue(pendingToken);
        }
        else {
            $this.getViewModel().resetState();
        }
    }

    /**
     * $view is the root view captured in onViewCreated, so the keyboard is hidden through it
     * rather than the clicked button before sendInvitationInitiate starts the flow.
     */
    public static final void access$onInviteClick(final View $view, final InviteDuoParticipantFragment this$0, final View it) {
        KeyboardUtils.hideKeyboard($view);
        this$0.getViewModel().sendInvitationInitiate();
    }

    /**
     * Loading shows the global loader in RED_LOADER_WHITE_BG style and Idle dismisses it. Any
     * other state leaves the loader unchanged.
     */
    public static final void access$onNavigationEvent(final InviteDuoParticipantFragment $this, final Object it) {
        if (Intrinsics.areEqual(it, BaseViewModel.CardEffectEvent.Loading)) {
            $this.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        }
        else if (Intrinsics.areEqual(it, BaseViewModel.CardEffectEvent.Idle)) {
            $this.getNav().dismissGlobalLoader();
        }
    }

    public static final void access$onViewModelEvent(final InviteDuoParticipantFragment $this, final Object it) {
        // The auto-start token goes to the launcher, and the order reference becomes pendingToken
        // for the later result callback.
        if (it instanceof AddSubscriptionParticipantViewModel.BankIdRequired) {
            $this.launchBankId(((AddSubscriptionParticipantViewModel.BankIdRequired)it).getParams().getAutoStartToken(), ((AddSubscriptionParticipantViewModel.BankIdRequired)it).getParams().getOrderRef());
        }
        else {
            // The success screen depends on the partner's status: "invited_non_registered" opens
            // the non-registered variant, and any other status opens the regular one. No screen
            // opens if participants is null or every participant has the session's ucid.
            if (it instanceof AddSubscriptionParticipantViewModel.SubscriptionCreated) {
                final Iterable participants = ((AddSubscriptionParticipantViewModel.SubscriptionCreated)it).getSubscription().getParticipants();
                if (participants != null) {
                    // The invited partner is the first participant that is not the current user
                    SubscriptionParticipant partner = null;
                    for (final Object item : participants) {
                        if (!Intrinsics.areEqual(((SubscriptionParticipant)item).getUcid(), $this.getSession().getUcid())) {
                            partner = (SubscriptionParticipant)item;
                            break;
                        }
                    }
                    if (partner != null) {
                        if (Intrinsics.areEqual("invited_non_registered", partner.getStatus())) {
                            $this.getNav().openAddNonPfcDuoParticipantSuccess();
                        }
                        else {
                            $this.getNav().openAddDuoParticipantSuccess();
                        }
                    }
                }
                // Tracked for every SubscriptionCreated event, including those where no success
                // screen was opened.
                ScreenTracker.trackScreen($this, "AddDuoParticipant", TrackingParams.create());
            }
            else if (it instanceof AddSubscriptionParticipantViewModel.Cancelled) {
                // Each of the four outcome events shows its own error dialog. Cancelled shows the
                // already-connected message, Expired the underage one, Failed the invalid-name one
                // and Invalid the invalid-personal-number one.
                $this.showAlreadyConnectedDialog();
            }
            else if (it instanceof AddSubscriptionParticipantViewModel.Expired) {
                $this.showUnderageDialog();
            }
            else if (it instanceof AddSubscriptionParticipantViewModel.Failed) {
                $this.showInvalidNameDialog();
            }
            else if (it instanceof AddSubscriptionParticipantViewModel.Invalid) {
                $this.showInvalidPersonalNumberDialog();
            }
            else if (it instanceof BaseViewModel.Event.Error) {
                // Error events go through errorHandler.toResult and then eventObserver. Event
                // types not matched above are ignored.
                Intrinsics.checkNotNullExpressionValue((Object)it, "it");
                $this.showErrorEvent((BaseViewModel.Event.Error)it);
            }
        }
    }

    public final void launchBankId(final String autoStartToken, final String pendingToken) {
        // Stored before launching so access$onBankIdResult can find it when the result arrives.
        this.pendingToken = pendingToken;
        try {
            this.bankIdLauncher.launch(autoStartToken);
        }
        catch (ActivityNotFoundException ex) {
            // No app can handle the launch, so the view model is reset and a not-installed dialog
            // is passed to eventObserver instead.
            this.getViewModel().resetState();
            final EventObserver eventObserver = this.getEventObserver();
            final AlertDialogFragment.Companion companion = AlertDialogFragment.COMPANION;
            final DialogPresenter.DialogFactory factory = DialogPresenter.factory;
            final Context requireContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)requireContext, "requireContext()");
            eventObserver.onEvent(companion.newInstance(factory.createBankIdNotInstalledDialog(requireContext, new ProvisioningInfo(com.calmelio.android.R.string.bank_id_not_installed_dialog_title, com.calmelio.android.R.string.bank_id_not_installed_dialog_message, 0))));
        }
    }

    /**
     * The first call creates the view model through the Lazy; later calls return the same
     * instance.
     */
    public final AddDuoParticipantViewModel getViewModel() {
        return (AddDuoParticipantViewModel)this.viewModels.getValue();
    }

    /**
     * The four error dialogs share the title, the button text and the tag
     * "DuoAddParticipantErrorDialog", and differ only in their message. DialogManager shows them
     * on the host activity.
     */
    public final void showAlreadyConnectedDialog() {
        DialogManager.showDialog(this.getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_title), this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_message_already_connected), null, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_button), null, true, false, false, 212, null), "DuoAddParticipantErrorDialog");
    }

    /**
     * The event's error is converted by errorHandler and the result is handed to eventObserver.
     */
    public final void showErrorEvent(final BaseViewModel.Event.Error kycErrorEvent) {
        this.getEventObserver().onEvent(this.getErrorHandler().toResult(kycErrorEvent.error));
    }

    public final void showInvalidNameDialog() {
        DialogManager.showDialog(this.getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_title), this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_message_invalid_pn_name), null, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_button), null, true, false, false, 212, null), "DuoAddParticipantErrorDialog");
    }

    public final void showInvalidPersonalNumberDialog() {
        DialogManager.showDialog(this.getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_title), this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_message_invalid_personal_number), null, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_button), null, true, false, false, 212, null), "DuoAddParticipantErrorDialog");
    }

    public final void showUnderageDialog() {
        DialogManager.showDialog(this.getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_title), this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_message_underage), null, this.getString(com.calmelio.android.R.string.duo_invite_error_dialog_button), null, true, false, false, 212, null), "DuoAddParticipantErrorDialog");
    }

    // Invite is enabled once a name and a 12-character personal number are entered
    public final void updateInviteButton() {
        // Reads both inputs through the current view, which must exist. For example, name "A" with
        // number "199001011234" (12 characters) enables the button; the same name with
        // "9001011234" (10 characters) disables it.
        final View nameRoot = this.getView();
        final String s = String.valueOf(((TextInput)(nameRoot == null ? null : nameRoot.findViewById(ViewIds.inputName))).getText());
        final View personalNumberRoot = this.getView();
        final String s2 = String.valueOf(((TextInput)(personalNumberRoot == null ? null : personalNumberRoot.findViewById(ViewIds.inputPersonalNumber))).getText());
        final View buttonRoot = this.getView();
        ((Button)(buttonRoot != null ? buttonRoot.findViewById(ViewIds.btnInvite) : null)).setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2) && s2.length() == 12);
    }

    /**
     * Like getEventObserver, getNav and getSession, this throws
     * UninitializedPropertyAccessException when the field is still null. The return null after the
     * throw is never reached.
     */
    public final ApiErrorHandler getErrorHandler() {
        final ApiErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            return errorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final EventObserver getEventObserver() {
        final EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    public final AppNavigator getNav() {
        final AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final String getPendingToken() {
        return this.pendingToken;
    }

    public final void setPendingToken(final String pendingToken) {
        this.pendingToken = pendingToken;
    }

    public final Session getSession() {
        final Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        super.onViewCreated(view, bundle);
        final View toolbarRoot = this.getView();
        final View toolbar = toolbarRoot == null ? null : toolbarRoot.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        // Back navigation hides the keyboard first, then hands off to the activity's back
        // handling. Nothing happens when getActivity returns null.
        final View navigationRoot = this.getView();
        ((ToolbarView)(navigationRoot == null ? null : navigationRoot.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new Function1() {
            @Override
            public Object invoke(final Object p1) {
                this.invoke((View)p1);
                return Unit.INSTANCE;
            }

            public final void invoke(final View it) {
                Intrinsics.checkNotNullParameter((Object)it, "it");
                KeyboardUtils.hideKeyboard(it);
                final ComponentActivity activity = InviteDuoParticipantFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // The toolbar action opens support through the shared IntercomInviteClickListener
        // singleton.
        final View actionRoot = this.getView();
        ((ToolbarView)(actionRoot == null ? null : actionRoot.findViewById(ViewIds.toolbar))).setOnActionClickListener(IntercomInviteClickListener.INSTANCE);
        // Inputs are prefilled from the view model, the name field from getOrderRef, so values
        // outlive a recreated view. The change observers are attached only afterwards, so these
        // setText calls cannot reach them.
        final View nameTextRoot = this.getView();
        ((TextInput)(nameTextRoot == null ? null : nameTextRoot.findViewById(ViewIds.inputName))).setText(this.getViewModel().getOrderRef());
        final View personalNumberTextRoot = this.getView();
        ((TextInput)(personalNumberTextRoot == null ? null : personalNumberTextRoot.findViewById(ViewIds.inputPersonalNumber))).setText(this.getViewModel().getPersonalNumber());
        final View nameObserverRoot = this.getView();
        ((TextInput)(nameObserverRoot == null ? null : nameObserverRoot.findViewById(ViewIds.inputName))).setObserverChange(new Function0() {
            @Override
            public Object invoke() {
                this.onTextChanged();
                return Unit.INSTANCE;
            }

            // Copies the name text into the view model's orderRef, then re-evaluates the invite
            // button.
            public final void onTextChanged() {
                final AddSubscriptionParticipantViewModel viewModel = InviteDuoParticipantFragment.access$getViewModel(InviteDuoParticipantFragment.this);
                final View root = InviteDuoParticipantFragment.this.getView();
                viewModel.setOrderRef(String.valueOf(((TextInput)(root == null ? null : root.findViewById(ViewIds.inputName))).getText()));
                InviteDuoParticipantFragment.access$updateInviteButton(InviteDuoParticipantFragment.this);
            }
        });
        final View personalNumberObserverRoot = this.getView();
        ((TextInput)(personalNumberObserverRoot == null ? null : personalNumberObserverRoot.findViewById(ViewIds.inputPersonalNumber))).setObserverChange(new Function0() {
            @Override
            public Object invoke() {
                this.onTextChanged();
                return Unit.INSTANCE;
            }

            // Copies the personal-number text into the view model, then re-evaluates the invite
            // button.
            public final void onTextChanged() {
                final AddSubscriptionParticipantViewModel viewModel = InviteDuoParticipantFragment.access$getViewModel(InviteDuoParticipantFragment.this);
                final View root = InviteDuoParticipantFragment.this.getView();
                viewModel.setPersonalNumber(String.valueOf(((TextInput)(root == null ? null : root.findViewById(ViewIds.inputPersonalNumber))).getText()));
                InviteDuoParticipantFragment.access$updateInviteButton(InviteDuoParticipantFragment.this);
            }
        });
        final View inviteRoot = this.getView();
        final View viewById = inviteRoot == null ? null : inviteRoot.findViewById(ViewIds.btnInvite);
        final InviteDuoParticipantFragment this$0 = this;
        ((Button)viewById).setOnClickListener(v -> access$onInviteClick(view, this$0, v));
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again on each onViewCreated.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), state -> access$onNavigationEvent(this$0, state));
        this.getViewModel().events.observe(this.getViewLifecycleOwner(), event -> access$onViewModelEvent(this$0, event));
        // Sets the initial button state from the prefilled values, since the text observers were
        // attached after the prefill.
        this.updateInviteButton();
        final View focusRoot = this.getView();
        ((TextInput)(focusRoot != null ? focusRoot.findViewById(ViewIds.inputName) : null)).resetInput();
    }

    public static final class Companion
    {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
