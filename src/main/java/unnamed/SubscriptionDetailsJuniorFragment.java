/*
 * Runs the details screen for a junior family subscription: the plan, its price and state, the
 * parents and any pending invitee, and buttons to add a parent, cancel, leave or open the terms.
 * onViewCreated attaches the presenter with the subscription id read in onCreate, and
 * onDestroyView detaches it. In between, the presenter calls back through the
 * SubscriptionDetailsView methods, mainly showParentModel, which binds the subscription first and
 * the parent list second. User actions go out in two ways: through confirm dialogs whose positive
 * buttons call presenter methods, or straight to the navigator. Two activity-scoped view models
 * are shared: an invite success there triggers a refresh, and the other is refreshed after the
 * user leaves.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.FamilyMember;
import com.calmelio.android.base.entities.ParentListModel;
import com.calmelio.android.base.entities.SubscriptionParentModel;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.fillbar.HorizontalFillBar;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Acts both as the view the presenter drives and as the listener for row actions in the parent
 * list. Every view lookup goes through getView(). So any method that touches views must run
 * between onViewCreated and onDestroyView; outside that window the null root ends in a
 * NullPointerException when a widget method is called.
 */
public final class SubscriptionDetailsJuniorFragment extends BaseFragment implements SubscriptionDetailsView, ParentListAdapter.Listener {
    /**
     * Shared factory instance; newInstance simply delegates to it.
     */
    public static final Factory factory = new Factory(null);

    public static SubscriptionDetailsJuniorFragment newInstance(String subscriptionServerId) {
        return factory.create(subscriptionServerId);
    }
    /**
     * Created on first access. The store and factory both come from the host activity, so every
     * fragment in that activity that asks for JuniorViewModel gets the same instance.
     */
    public final Lazy juniorViewModel$delegate = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JuniorViewModel.class), new ViewModelStoreProviderB(this), new ViewModelFactoryProviderB(this));
    /**
     * Replaced on each onViewCreated. The inline null checks before each use throw
     * UninitializedPropertyAccessException if showParents arrives before it is set.
     */
    public ParentListAdapter adapter;
    /**
     * These dependencies are assigned from outside the fragment. Each getter below throws
     * UninitializedPropertyAccessException while its field is still null, so they must be set
     * before the lifecycle callbacks run.
     */
    public Analytics analytics;
    public Config config;
    public ApiErrorHandler currencyFormatter;
    public AppNavigator navigation;
    public SubscriptionDetailsContract presenter;
    public Session session;
    public FamilyRepository subscriptionStore;
    public DecimalFormat zeroFractionFormat;
    /**
     * Activity-scoped like the junior view model. onViewCreated observes its invite result, and
     * onInvitationResult clears that result after handling it.
     */
    public final Lazy subscriptionViewModel$delegate = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddParentViewModel.class), new ViewModelStoreProviderA(this), new ViewModelFactoryProvider(this));
    /**
     * Set only in onCreate, from the arguments. If there are no arguments it stays null, and
     * onViewCreated then throws before the presenter is attached.
     */
    public String subscriptionServerId;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null id and stores it under the same key that onCreate reads back, so the two
         * key strings must stay identical.
         */
        public final SubscriptionDetailsJuniorFragment create(String subscriptionServerId) {
            Intrinsics.checkNotNullParameter(subscriptionServerId, "subscriptionServerId");
            SubscriptionDetailsJuniorFragment fragment = new SubscriptionDetailsJuniorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_SUBSCRIPTION_SERVER_ID", subscriptionServerId);
            return FragmentArgs.putArguments(fragment, bundle);
        }
    }

    /* Handles the toolbar's back arrow. */
    public final class NavigationBackListener extends Lambda implements Function1 {
        /**
         * Forwards to the activity's back handling. It does nothing if the fragment is no longer
         * attached to an activity.
         */
        public final void handleBack(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            ComponentActivity activity = SubscriptionDetailsJuniorFragment.this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

        public NavigationBackListener() {
            super(1);
        }

        /**
         * Entry point for Function1. It casts the argument to a View and returns Unit, as Kotlin
         * function types expect.
         */
        @Override
        public Object invoke(Object obj) {
            handleBack((View) obj);
            return Unit.INSTANCE;
        }
    }

    public SubscriptionDetailsJuniorFragment() {
        super(R.layout.fragment_subscription_details_junior);
    }

    /**
     * Static accessor the leave-success dialog listener in onSelfDeleted uses to reach the junior
     * view model.
     */
    public static final JuniorViewModel access$getJuniorViewModel(SubscriptionDetailsJuniorFragment fragment) {
        return fragment.getJuniorViewModel();
    }

    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics2;
    }

    public final SubscriptionDetailsContract getPresenter() {
        SubscriptionDetailsContract subscriptionDetailsContract = this.presenter;
        if (subscriptionDetailsContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return subscriptionDetailsContract;
    }

    /**
     * Reading either view model getter forces its lazy delegate. On the first read this calls
     * requireActivity, which throws if the fragment is not attached.
     */
    public final AddParentViewModel getSubscriptionViewModel() {
        return (AddParentViewModel) this.subscriptionViewModel$delegate.getValue();
    }

    public final JuniorViewModel getJuniorViewModel() {
        return (JuniorViewModel) this.juniorViewModel$delegate.getValue();
    }

    public final DecimalFormat getZeroFractionFormat() {
        DecimalFormat decimalFormat = this.zeroFractionFormat;
        if (decimalFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
        }
        return decimalFormat;
    }

    public final AppNavigator getNavigation() {
        AppNavigator appNavigator = this.navigation;
        if (appNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
        }
        return appNavigator;
    }

    public final Session getSession() {
        Session session2 = this.session;
        if (session2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
        }
        return session2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments the id stays unset. With arguments but no key, the default given here
        // returns a non-null value, so the not-null check passes and that value goes to the
        // presenter as is.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("KEY_SUBSCRIPTION_SERVER_ID", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(KEY_SUBSCRIPTION_SERVER_ID, \"\")");
            this.subscriptionServerId = string;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops presenter work tied to the view, so no callbacks touch views that no longer exist.
        // The presenter is subscribed again by attach() on the next onViewCreated.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every lookup below casts the result and uses it straight away. So the layout must
        // contain each of these ids, or setup fails with a NullPointerException.
        super.onViewCreated(view, bundle);
        View root = getView();
        View toolbar = root == null ? null : root.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar takes the top inset and the scroll view the bottom one, so content clears
        // both system bars.
        ViewExtensions.applyTopInsets(toolbar);
        root = getView();
        View scrollView = root == null ? null : root.findViewById(ViewIds.scrollView);
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        ViewExtensions.applyBottomInsets(scrollView);
        root = getView();
        ((ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new NavigationBackListener());
        // The adapter must be set before attach(), because presenter callbacks can call showParents,
        // which submits to the adapter.
        this.adapter = new ParentListAdapter(this);
        // The adapter is attached before the layout manager is set. Both happen before attach(),
        // so rows submitted by an early presenter callback have a fully set-up list.
        root = getView();
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(ViewIds.parentsRecyclerView));
        ParentListAdapter parentListAdapter = this.adapter;
        if (parentListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(parentListAdapter);
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(ViewIds.parentsRecyclerView))).setLayoutManager(new LinearLayoutManager(requireContext()));
        // attach() receives this fragment as the view and the id from the arguments. From here on,
        // presenter callbacks may arrive.
        SubscriptionDetailsContract detailsPresenter = getPresenter();
        String serverId = this.subscriptionServerId;
        if (serverId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionServerId");
        }
        detailsPresenter.attach(this, serverId);
        // Click listeners are wired after attach(). The add-parent listener set here can later be
        // replaced by bindSubscription, which sets its own one and, for terminated subscriptions,
        // an activate one.
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvAgreementCaption))).setOnClickListener(v -> onTermsClicked(this, v));
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setOnClickListener(v -> onCancelSubscriptionClicked(this, v));
        root = getView();
        ((Button) (root == null ? null : root.findViewById(ViewIds.btnAddParent))).setOnClickListener(v -> onAddParentClicked(this, v));
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.btnLeaveSubscription))).setOnClickListener(v -> onLeaveClicked(this, v));
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        // A new observer is added each time the view is recreated.
        getSubscriptionViewModel().getInviteResult().observe(getViewLifecycleOwner(), result -> onInvitationResult(this, result));
    }

    @Override
    public void hideProgress() {
        View root = getView();
        ((SpinningProgressBar) (root == null ? null : root.findViewById(ViewIds.progressBar))).setVisibility(8);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvAgreementCaption))).setVisibility(0);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(0);
    }

    @Override
    public void showLoading() {
        View root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvAgreementCaption))).setVisibility(8);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(8);
        root = getView();
        ((SpinningProgressBar) (root == null ? null : root.findViewById(ViewIds.progressBar))).setVisibility(0);
    }

    @Override
    public void close() {
        getNavigation().goBack();
    }

    @Override
    public void showSubscription(FamilySubscription subscription) {
        String str;
        String string = getString(R.string.cancel_subscription_dialog_title);
        String status = subscription == null ? null : subscription.getState();
        // Example: state "active" with a next payment date gives the pending message with that
        // date formatted. "active" without a date, any other state, or a null subscription gives
        // the immediate message. The null check on status short-circuits, so getNextPayment is
        // never called on null.
        if (Intrinsics.areEqual(status, "active") && subscription.getNextPayment() != null) {
            str = getString(R.string.cancel_subscription_dialog_message_pending, DateFormats.Companion.formatDayMonthYear(subscription.getNextPayment()));
        } else {
            str = getString(R.string.cancel_subscription_dialog_message_immediate);
        }
        String string2 = getString(R.string.cancel_subscription_dialog_button_positive);
        String string3 = getString(R.string.cancel_subscription_dialog_button_negative);
        // The trailing int and null arguments are passed through unchanged to the dialog builder.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.buildWithDefaults(ConfirmDialogFragment.Companion, string, str, null, string2, string3, null, null, false, false, false, 996, null);
        dialog.setListener(new ConfirmDialogFragment.Listener() {
            @Override
            public void onNegative(Bundle bundle) {
                ConfirmDialogFragment.Listener.DefaultImpls.onNegative(this, bundle);
            }

            @Override
            public void onCancelled(Bundle bundle) {
                ConfirmDialogFragment.Listener.DefaultImpls.onCancelled(this, bundle);
            }

            @Override
            public void onPositive(Bundle bundle) {
                SubscriptionDetailsJuniorFragment.this.getAnalytics().track(CancelSubscriptionConfirmedEvent.INSTANCE);
                SubscriptionDetailsJuniorFragment.this.getPresenter().cancelSubscription();
            }
        });
        DialogUtils.show(getActivity(), dialog, "CancelSubscriptionConfirmationDialog");
    }

    @Override
    public void showSubscriptionStatus(FamilySubscription subscription) {
        String str;
        String string = getString(R.string.subscription_cancelled_dialog_title);
        String status = subscription == null ? null : subscription.getState();
        if (Intrinsics.areEqual(status, "termination_pending") && subscription.getEndDate() != null) {
            str = getString(R.string.subscription_cancelled_dialog_message_pending, DateFormats.Companion.formatDayMonthYear(subscription.getEndDate()));
        } else {
            str = getString(R.string.subscription_cancelled_dialog_message_immediate);
        }
        String string2 = getString(R.string.subscription_cancelled_dialog_button);
        DialogUtils.show(getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, string, str, null, string2, null, false, false, false, 244, null), "SubscriptionCancelledDialog");
    }

    @Override
    public void onInvitationDeleted() {
        String string = getString(R.string.family_owner_cancel_invitation_success_dialog_title);
        String string2 = getString(R.string.family_owner_cancel_invitation_success_dialog_message);
        String string3 = getString(R.string.family_owner_cancel_invitation_success_dialog_button);
        DialogUtils.show(getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, string, string2, null, string3, null, true, false, false, 212, null), "removeConfirmationDlg::TAG");
    }

    @Override
    public void onParentDeleted(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        String string = getString(R.string.family_remove_parent_success_dialog_title, fullName);
        String string2 = getString(R.string.family_remove_parent_success_dialog_message, fullName);
        String string3 = getString(R.string.general_button_ok);
        DialogUtils.show(getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, string, string2, null, string3, null, true, false, false, 212, null), "removeConfirmationDlg::TAG");
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            getNavigation().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else {
            getNavigation().dismissGlobalLoader();
        }
    }

    @Override
    public void onSelfDeleted() {
        String string = getString(R.string.family_leave_success_dialog_title);
        String string2 = getString(R.string.family_leave_success_dialog_message);
        String string3 = getString(R.string.general_button_ok);
        MessageDialogFragment build = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, string, string2, null, string3, null, false, false, false, 212, null);
        build.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle bundle) {
                // The junior view model is refreshed before navigating, so the screens underneath
                // see the membership change. Then the fragment goes back and pops to the
                // invitation screen's tag.
                access$getJuniorViewModel(SubscriptionDetailsJuniorFragment.this).refresh();
                SubscriptionDetailsJuniorFragment.this.getNavigation().goBack();
                SubscriptionDetailsJuniorFragment.this.getNavigation().popToTags("InvitationFragment::TAG");
            }

            @Override
            public void onCancelled(Bundle bundle) {
            }
        });
        DialogUtils.show(getActivity(), build, "leaveJuniorConfirmationDlg::TAG");
    }

    public final void showParents(ParentListModel parentListModel, boolean isSubscriptionOwner) {
        // Merges the parents with the optional invitee into one list, then sets the add-parent
        // button, the parent section and, for non-owners, the leave and cancel buttons from it.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(parentListModel.getParents());
        FamilyMember.InvitedParent invitee = parentListModel.getInvitee();
        if (invitee != null) {
            arrayList.add(invitee);
        }
        // Exactly two entries hides the add-parent button (GONE); any other count shows it.
        // Example: one parent plus one invitee is 2, so it is hidden; one parent alone is 1, so it
        // is shown.
        if (arrayList.size() == 2) {
            View root = getView();
            ((Button) (root == null ? null : root.findViewById(ViewIds.btnAddParent))).setVisibility(8);
        } else {
            View root = getView();
            ((Button) (root == null ? null : root.findViewById(ViewIds.btnAddParent))).setVisibility(0);
        }
        // A non-empty list shows the recycler, the label and the fill bar, then submits the rows
        // along with the owner flag. An empty list only hides the label and fill bar and skips
        // submit.
        if (!arrayList.isEmpty()) {
            View root = getView();
            ((RecyclerView) (root == null ? null : root.findViewById(ViewIds.parentsRecyclerView))).setVisibility(0);
            showParentSection();
            ParentListAdapter parentListAdapter = this.adapter;
            if (parentListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            parentListAdapter.submit(arrayList, isSubscriptionOwner);
        } else {
            hideParentSection();
        }
        // Only non-owners change buttons here: leave becomes VISIBLE and cancel GONE. For owners,
        // both stay as bindSubscription left them.
        if (!isSubscriptionOwner) {
            showLeaveHideCancel();
        }
    }

    public final void showLeaveHideCancel() {
        View root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.btnLeaveSubscription))).setVisibility(0);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(8);
    }

    @Override
    public void showParentModel(SubscriptionParentModel subscriptionParentModel) {
        Intrinsics.checkNotNullParameter(subscriptionParentModel, "subscriptionParentData");
        FamilySubscription subscription = subscriptionParentModel.getSubscription();
        if (subscription != null) {
            bindSubscription(subscription);
        }
        // Example: for "charging_suspended", bindSubscription hides add-parent, but with one
        // parent showParents shows it again. For a non-owner on an "active" subscription, the
        // cancel button that bindSubscription showed is hidden here.
        showParents(subscriptionParentModel.getParentListModel(), subscriptionParentModel.isSubscriptionOwner());
    }

    @Override
    public void onMemberAction(FamilyMember familyMember) {
        Intrinsics.checkNotNullParameter(familyMember, "item");
        if (familyMember instanceof FamilyMember.Parent) {
            FamilyMember.Parent parent = (FamilyMember.Parent) familyMember;
            showRemoveParentDialog(parent.getFullName(), parent.getUcid());
        } else if (familyMember instanceof FamilyMember.InvitedParent) {
            showCancelInvitationDialog(((FamilyMember.InvitedParent) familyMember).getId());
        }
    }

    public final void showRemoveParentDialog(String fullName, String ucid) {
        // The listener captures fullName and ucid, and passes both to deleteParent only on
        // confirmation. onParentDeleted later reuses the name for the success text.
        String string = getString(R.string.family_remove_parent_dialog_title, fullName);
        String string2 = getString(R.string.family_remove_parent_dialog_message, fullName);
        String string3 = getString(R.string.family_remove_parent_dialog_button_positive);
        String string4 = getString(R.string.family_remove_parent_dialog_button_negative);
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.buildWithDefaults(ConfirmDialogFragment.Companion, string, string2, null, string3, string4, null, null, false, false, false, 868, null);
        dialog.setListener(new ConfirmDialogFragment.ActionListener() {
            @Override
            public void onPositive(Bundle bundle) {
                SubscriptionDetailsJuniorFragment.this.getPresenter().deleteParent(fullName, ucid);
            }

            @Override
            public void onNegative(Bundle bundle) {
            }

            @Override
            public void onCancelled(Bundle bundle) {
            }
        });
        // The confirmation dialogs use showOnce with their own tags; the result messages above use
        // show.
        DialogUtils.showOnce(getActivity(), dialog, "removeDlg::TAG");
    }

    public final void showInvitationSentDialog() {
        // Called from onInvitationResult once an invite succeeds. It takes no arguments and has no
        // listener.
        String string = getString(R.string.family_invitation_success_dialog_title);
        String string2 = getString(R.string.family_invitation_success_dialog_message);
        String string3 = getString(R.string.general_button_ok);
        DialogUtils.show(getActivity(), MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, string, string2, null, string3, null, true, false, false, 212, null), "invitationSentDlg::TAG");
    }

    public final void showCancelInvitationDialog(String invitationId) {
        // Only the confirm button acts, sending the invitation id to the presenter. Negative and
        // cancel use the interface defaults.
        String string = getString(R.string.family_owner_cancel_invitation_dialog_title);
        String string2 = getString(R.string.family_owner_cancel_invitation_dialog_message);
        String string3 = getString(R.string.family_owner_cancel_invitation_dialog_button_positive);
        String string4 = getString(R.string.family_owner_cancel_invitation_dialog_button_negative);
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.buildWithDefaults(ConfirmDialogFragment.Companion, string, string2, null, string3, string4, null, null, false, false, false, 868, null);
        dialog.setListener(new ConfirmDialogFragment.Listener() {
            @Override
            public void onNegative(Bundle bundle) {
                ConfirmDialogFragment.Listener.DefaultImpls.onNegative(this, bundle);
            }

            @Override
            public void onCancelled(Bundle bundle) {
                ConfirmDialogFragment.Listener.DefaultImpls.onCancelled(this, bundle);
            }

            @Override
            public void onPositive(Bundle bundle) {
                SubscriptionDetailsJuniorFragment.this.getPresenter().deleteInvitation(invitationId);
            }
        });
        DialogUtils.showOnce(getActivity(), dialog, "cancel_invitation_dialog");
    }

    public final void showLeaveDialog() {
        // On confirmation, the current session's ucid is read when the button is pressed and
        // passed to deleteSelf. This requires the session field to be set by then.
        String string = getString(R.string.family_leave_dialog_title);
        String string2 = getString(R.string.family_leave_dialog_message);
        String string3 = getString(R.string.family_leave_dialog_button_positive);
        String string4 = getString(R.string.family_leave_dialog_button_negative);
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.buildWithDefaults(ConfirmDialogFragment.Companion, string, string2, null, string3, string4, null, null, false, false, false, 868, null);
        dialog.setListener(new ConfirmDialogFragment.ActionListener() {
            @Override
            public void onPositive(Bundle bundle) {
                SubscriptionDetailsJuniorFragment.this.getPresenter().deleteSelf(SubscriptionDetailsJuniorFragment.this.getSession().getUcid());
            }

            @Override
            public void onNegative(Bundle bundle) {
            }

            @Override
            public void onCancelled(Bundle bundle) {
            }
        });
        DialogUtils.showOnce(getActivity(), dialog, "leaveJuniorDlg::TAG");
    }

    public final void showParentSection() {
        // Shows the parent label and fill bar together. hideParentSection below hides exactly the
        // same two views, so the two stay in step.
        View root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvParentLabel))).setVisibility(0);
        root = getView();
        ((HorizontalFillBar) (root == null ? null : root.findViewById(ViewIds.fillBarMember))).setVisibility(0);
    }

    public final void hideParentSection() {
        View root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvParentLabel))).setVisibility(8);
        root = getView();
        ((HorizontalFillBar) (root == null ? null : root.findViewById(ViewIds.fillBarMember))).setVisibility(8);
    }

    public final void bindSubscription(FamilySubscription subscription) {
        // Fills the subscription card, sets the add-parent listener and applies the
        // status-specific texts and buttons, then sets the overdue indicators. It needs a non-null
        // subscription, and showParentModel ensures that.
        View root = getView();
        LinearLayout linearLayout = (LinearLayout) (root == null ? null : root.findViewById(ViewIds.llSubscriptionItem));
        linearLayout.setVisibility(0);
        // Example: a period of 3 sets the "several months" title with the text "3". A period of 0
        // or 1 sets the single-month title.
        if (subscription.getPeriod() <= 1) {
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionTitle))).setText(getString(R.string.subscription_details_item_title_month_one));
        } else {
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionTitle))).setText(getString(R.string.subscription_details_item_title_month_several_format, String.valueOf(subscription.getPeriod())));
        }
        root = getView();
        TextView priceView = (TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionPrice));
        Util.Companion util = Util.Companion;
        Amount amount = subscription.getPrice();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The amount gives its decimal value, which needs a Context, and zeroFractionFormat turns
        // it into text. That getter throws if the format was never set.
        priceView.setText(util.formatAmount(amount.getDecimalNumber(context), getZeroFractionFormat()));
        // Replaces the add-parent listener set in onViewCreated. Both open the add-parent screen,
        // and only the "terminated" branch replaces it again.
        root = getView();
        ((Button) (root == null ? null : root.findViewById(ViewIds.btnAddParent))).setOnClickListener(v -> onSubscriptionAddParentClicked(this, v));
        // Texts and buttons depend on the subscription status
        String status = subscription.getState();
        // A switch on a String needs a non-null state. Any value not listed goes to default, which
        // only hides the cancel button.
        switch (status) {
            // Shows the end date, uses the termination-pending caption for overdue payments, and
            // hides cancel, since the subscription is already ending.
            case "termination_pending": {
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionDescription))).setText(getString(R.string.subscription_details_item_description_pending_termination_format, DateFormats.Companion.formatDayMonthYear(subscription.getEndDate())));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOverduePayments))).setText(getString(R.string.subscription_details_caption_overdue_payments_termination_pending));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(8);
                break;
            }
            // Shows the next payment date and keeps cancel VISIBLE.
            case "active": {
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionDescription))).setText(getString(R.string.subscription_details_item_description_active_format, DateFormats.Companion.formatDayMonthYear(subscription.getNextPayment())));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOverduePayments))).setText(getString(R.string.subscription_details_caption_overdue_payments_default));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(0);
                break;
            }
            // The add-parent button is given new text and a listener that opens the subscription
            // offer with true, so the same button now reactivates the subscription.
            case "terminated": {
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionDescription))).setText(getString(R.string.family_subscription_offer_description_month_one));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOverduePayments))).setText(getString(R.string.subscription_details_caption_overdue_payments_default));
                root = getView();
                ((Button) (root == null ? null : root.findViewById(ViewIds.btnAddParent))).setText(getString(R.string.family_account_button_activate_subscription));
                root = getView();
                ((Button) (root == null ? null : root.findViewById(ViewIds.btnAddParent))).setOnClickListener(v -> onActivateSubscriptionClicked(this, v));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(8);
                break;
            }
            // Shows the activation-pending description and keeps cancel VISIBLE.
            case "activation_pending": {
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionDescription))).setText(getString(R.string.subscription_details_item_description_activation_pending));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOverduePayments))).setText(getString(R.string.subscription_details_caption_overdue_payments_default));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(0);
                break;
            }
            // The price and currency are recoloured with base_5, and add-parent is hidden. A later
            // showParents call can still make add-parent visible again.
            case "charging_suspended": {
                root = getView();
                TextView textView = (TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionPrice));
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                textView.setTextColor(ContextExtensionsKt.resolveColor(requireContext, R.color.base_5));
                root = getView();
                TextView textView2 = (TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionCurrency));
                Context requireContext2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                textView2.setTextColor(ContextExtensionsKt.resolveColor(requireContext2, R.color.base_5));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubscriptionDescription))).setText(getString(R.string.subscription_details_item_description_charging_suspended));
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOverduePayments))).setText(getString(R.string.subscription_details_caption_overdue_payments_default));
                root = getView();
                ((Button) (root == null ? null : root.findViewById(ViewIds.btnAddParent))).setVisibility(8);
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(0);
                break;
            }
            default: {
                root = getView();
                ((TextView) (root == null ? null : root.findViewById(ViewIds.btnCancelSubscription))).setVisibility(8);
                break;
            }
        }
        // With no overdue charges, the icon becomes INVISIBLE, keeping its layout space, while the
        // caption becomes GONE and frees its space. With overdue charges, both are VISIBLE.
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(ViewIds.ivSubscriptionOverduePayments))).setVisibility(subscription.getHasOverdueCharges() ? 0 : 4);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOverduePayments))).setVisibility(!subscription.getHasOverdueCharges() ? 8 : 0);
    }

    /**
     * Records the terms-click event first, then opens the URL from the string resource in a custom
     * tab, using the clicked view's context.
     */
    public static final void onTermsClicked(SubscriptionDetailsJuniorFragment subscriptionDetailsJuniorFragment, View view) {
        Intrinsics.checkNotNullParameter(subscriptionDetailsJuniorFragment, "this$0");
        subscriptionDetailsJuniorFragment.getAnalytics().track(TermsLinkClickedEvent.INSTANCE);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        new CustomTabOpener(context).open(subscriptionDetailsJuniorFragment.getString(R.string.junior_terms_and_conditions_url));
    }

    /**
     * The cancel button hands everything to presenter.trackScreen(); nothing else happens here.
     */
    public static final void onCancelSubscriptionClicked(SubscriptionDetailsJuniorFragment subscriptionDetailsJuniorFragment, View view) {
        Intrinsics.checkNotNullParameter(subscriptionDetailsJuniorFragment, "this$0");
        subscriptionDetailsJuniorFragment.getPresenter().trackScreen();
    }

    /**
     * The button's listener from onViewCreated; bindSubscription's replacement below does the same
     * thing.
     */
    public static final void onAddParentClicked(SubscriptionDetailsJuniorFragment subscriptionDetailsJuniorFragment, View view) {
        Intrinsics.checkNotNullParameter(subscriptionDetailsJuniorFragment, "this$0");
        subscriptionDetailsJuniorFragment.getNavigation().openAddParent();
    }

    public static final void onLeaveClicked(SubscriptionDetailsJuniorFragment subscriptionDetailsJuniorFragment, View view) {
        Intrinsics.checkNotNullParameter(subscriptionDetailsJuniorFragment, "this$0");
        subscriptionDetailsJuniorFragment.showLeaveDialog();
    }

    /**
     * Only a successful result does anything. The fragment shows the sent dialog, clears the
     * result in the shared view model so the same success is not handled again, and asks the
     * presenter to reload data.
     */
    public static final void onInvitationResult(SubscriptionDetailsJuniorFragment subscriptionDetailsJuniorFragment, ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(subscriptionDetailsJuniorFragment, "this$0");
        if (apiResult instanceof ApiResult.ApiCallSuccess) {
            subscriptionDetailsJuniorFragment.showInvitationSentDialog();
            subscriptionDetailsJuniorFragment.getSubscriptionViewModel().clearInviteResult();
            subscriptionDetailsJuniorFragment.getPresenter().refreshData();
        }
    }

    /**
     * Set only by the "terminated" branch of bindSubscription.
     */
    public static final void onActivateSubscriptionClicked(SubscriptionDetailsJuniorFragment subscriptionDetailsJuniorFragment, View view) {
        Intrinsics.checkNotNullParameter(subscriptionDetailsJuniorFragment, "this$0");
        subscriptionDetailsJuniorFragment.getNavigation().openJuniorSubscriptionOffer(true);
    }

    /**
     * Installed by bindSubscription for every state; the "terminated" branch then replaces it.
     */
    public static final void onSubscriptionAddParentClicked(SubscriptionDetailsJuniorFragment subscriptionDetailsJuniorFragment, View view) {
        Intrinsics.checkNotNullParameter(subscriptionDetailsJuniorFragment, "this$0");
        subscriptionDetailsJuniorFragment.getNavigation().openAddParent();
    }
}
