/*
 * Screen listing three credit documents, account terms, SECCI and privacy policy, whose links come
 * from a CreditStatus. Companion.newInstance stores the entry point in the arguments, and onCreate
 * reads it back. onViewCreated applies insets, wires the toolbar, attaches this view to the
 * presenter and tracks the shown event. Through the CreditTnCView methods, the spinner and the
 * three list items are swapped between loading and content states. showTermsAndConditions binds
 * each item to a handler that opens its link or posts an error dialog, then tracks a tap event
 * chosen by the entry point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.listitem.TwoRowListItem;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

public final class CreditTermsFragment
    extends Hilt_CreditTermsFragment
    implements CreditTnCView {

    /**
     * Kotlin companion holding the factory; the DefaultConstructorMarker overload only delegates
     * to the no-arg constructor so the static field below can be created.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null entry point, puts it under KEY_ENTRY_POINT in a new Bundle and attaches
         * that Bundle as the fragment's arguments, where onCreate later reads it.
         */
        public final CreditTermsFragment newInstance(String entryPoint) {
            Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
            CreditTermsFragment creditTermsFragment = new CreditTermsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_ENTRY_POINT", entryPoint);
            Unit unit = Unit.INSTANCE;
            return (CreditTermsFragment) FragmentExtensions.withArguments(creditTermsFragment, bundle);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut for Java callers, equivalent to Companion.newInstance.
     */
    public static CreditTermsFragment newInstance(String entryPoint) {
        return Companion.newInstance(entryPoint);
    }

    /**
     * Injected dependencies; each is read through its getter, which throws if the field was never
     * assigned.
     */
    public BasePresenter presenter;
    public AppNavigator nav;
    public EventObserver eventObserver;
    public Analytics analytics;

    /**
     * Stays null when the fragment has no arguments, and is "" when the arguments lack the key.
     * Any value other than the two known screen names makes the tap handlers skip tracking.
     */
    public String entryPoint;

    /**
     * Tap handler for the account terms item. A null general link posts the error dialog instead
     * of opening anything. In either case a tap event is then tracked:
     * PartPaymentsAccountTncTappedEvent for "Part payments overview",
     * ChoosePeriodAccountTncTappedEvent for "Choose period screen", and none for other entry
     * points.
     */
    public static final void onAccountTncClick(CreditStatus creditTermsAndConditions, CreditTermsFragment this$0, Context context, View it) {
        Intrinsics.checkNotNullParameter(creditTermsAndConditions, "$creditTermsAndConditions");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // unit stays null unless a link was opened, which is how the missing-link case is detected
        // below.
        Unit unit = null;
        String accountTncUrl = creditTermsAndConditions.getGeneral();
        if (accountTncUrl != null) {
            new CustomTabOpener(context).open(accountTncUrl);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this$0.notifyError();
        }
        String entryPoint = this$0.entryPoint;
        if (Intrinsics.areEqual(entryPoint, "Part payments overview")) {
            this$0.getAnalytics().track(PartPaymentsAccountTncTappedEvent.INSTANCE);
        } else if (Intrinsics.areEqual(entryPoint, "Choose period screen")) {
            this$0.getAnalytics().track(ChoosePeriodAccountTncTappedEvent.INSTANCE);
        }
    }

    /**
     * Same flow as onAccountTncClick, using the personal link and the privacy tap events.
     */
    public static final void onPrivacyPolicyClick(CreditStatus creditTermsAndConditions, CreditTermsFragment this$0, Context context, View it) {
        Intrinsics.checkNotNullParameter(creditTermsAndConditions, "$creditTermsAndConditions");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Unit unit = null;
        String privacyPolicyUrl = creditTermsAndConditions.getPersonal();
        if (privacyPolicyUrl != null) {
            new CustomTabOpener(context).open(privacyPolicyUrl);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this$0.notifyError();
        }
        String entryPoint = this$0.entryPoint;
        if (Intrinsics.areEqual(entryPoint, "Part payments overview")) {
            this$0.getAnalytics().track(PartPaymentPrivacyTapped.INSTANCE);
        } else if (Intrinsics.areEqual(entryPoint, "Choose period screen")) {
            this$0.getAnalytics().track(PrivacyPolicyTappedEvent.instance);
        }
    }

    /**
     * Same flow again for the SECCI link, with the overview and choose-period SECCI tap events.
     */
    public static final void onSecciClick(CreditStatus creditTermsAndConditions, CreditTermsFragment this$0, Context context, View it) {
        Intrinsics.checkNotNullParameter(creditTermsAndConditions, "$creditTermsAndConditions");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Unit unit = null;
        String secciUrl = creditTermsAndConditions.getSecci();
        if (secciUrl != null) {
            new CustomTabOpener(context).open(secciUrl);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this$0.notifyError();
        }
        String entryPoint = this$0.entryPoint;
        if (Intrinsics.areEqual(entryPoint, "Part payments overview")) {
            this$0.getAnalytics().track(PartPaymentOverviewTappedEvent.INSTANCE);
        } else if (Intrinsics.areEqual(entryPoint, "Choose period screen")) {
            this$0.getAnalytics().track(ChoosePeriodSeccTappedEvent.INSTANCE);
        }
    }

    /**
     * Leaves the screen through the navigator, not through the activity back handling that the
     * toolbar action uses.
     */
    @Override
    public void close() {
        getNav().goBack();
    }

    /**
     * Lateinit-style accessor: returns the field, or throws UninitializedPropertyAccessException
     * naming it while the field is still null.
     */
    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 != null) {
            return analytics2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    /**
     * Same unset check as getAnalytics, for the event observer.
     */
    public final EventObserver getEventObserver() {
        EventObserver eventObserver2 = this.eventObserver;
        if (eventObserver2 != null) {
            return eventObserver2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    /**
     * Same unset check, for the navigator used by close.
     */
    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    /**
     * Same unset check, for the presenter attached in onViewCreated.
     */
    public final BasePresenter getPresenter() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            return basePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // Posts a generic error dialog when a document link is missing.
    public final void notifyError() {
        // Needs an attached fragment: requireContext throws IllegalStateException without a
        // context, and the dialog is built from that context before it is handed to the event
        // observer.
        EventObserver eventObserver2 = getEventObserver();
        AlertDialogFragment.Companion companion = AlertDialogFragment.COMPANION;
        DialogPresenter.DialogFactory dialogFactory = DialogPresenter.factory;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        eventObserver2.onEvent(companion.newInstance(dialogFactory.createGenericErrorDialog(requireContext)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments the field keeps its current value; with arguments lacking the key it
        // becomes "".
        if (arguments != null) {
            this.entryPoint = arguments.getString("KEY_ENTRY_POINT", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the credit terms layout with the fragment's context and no parent, and returns
        // it as the fragment's view.
        return LayoutInflater.from(getContext())
            .inflate(R.layout.fragment_credit_terms_and_conditions, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView call in onViewCreated, which attaches again each time a view
        // is created.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up through getView(); a missing toolbar or scrollView makes
        // checkNotNullExpressionValue throw with that name.
        View view2 = getView();
        View findViewById = view2 == null ? null : view2.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        ViewExtensions.applyTopInsets(findViewById);
        View view3 = getView();
        View findViewById2 = view3 == null ? null : view3.findViewById(R.id.scrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "scrollView");
        ViewExtensions.applyBottomInsets(findViewById2);
        View view4 = getView();

        // Toolbar action behaves like the back button.
        final class OnToolbarActionClick extends Lambda implements Function1 {
            /**
             * Arity 1 matches Function1, whose invoke receives the clicked View.
             */
            public OnToolbarActionClick() {
                super(1);
            }

            /**
             * Does nothing when the fragment is detached and getActivity returns null.
             */
            public final void onActionClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = CreditTermsFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                onActionClick((View) o);
                return Unit.INSTANCE;
            }
        }

        ((ToolbarView) (view4 == null ? null : view4.findViewById(R.id.toolbar))).setOnActionClickListener(new OnToolbarActionClick());
        // Attached after the toolbar listener is set, so the presenter can reach this fragment
        // through the CreditTnCView methods.
        getPresenter().attachView(this);
        Analytics analytics2 = getAnalytics();
        // Tracks the shared shown-event INSTANCE, adding the entry point under "screen name" only
        // when it is non-null; an empty string is still added.
        AnalyticsEvent event = PartPaymentsDocumentsShownEvent.INSTANCE;
        String str = this.entryPoint;
        if (!(str == null)) {
            event.getProperties().put("screen name", str);
        }
        Unit unit = Unit.INSTANCE;
        analytics2.track(event);
    }

    /**
     * Hides the spinner (GONE) and shows all three document items (VISIBLE). With getView() null,
     * the lookups yield null and setVisibility throws.
     */
    @Override
    public void showContent() {
        View view = getView();
        ((SpinningProgressBar) (view == null ? null : view.findViewById(R.id.progressView))).setVisibility(8);
        View view2 = getView();
        ((TwoRowListItem) (view2 == null ? null : view2.findViewById(R.id.listItemAccountTnC))).setVisibility(0);
        View view3 = getView();
        ((TwoRowListItem) (view3 == null ? null : view3.findViewById(R.id.listItemSecci))).setVisibility(0);
        View view4 = getView();
        ((TwoRowListItem) (view4 == null ? null : view4.findViewById(R.id.listItemPrivacyPolicy))).setVisibility(0);
    }

    /**
     * Inverse of showContent: the spinner becomes VISIBLE and the three document items GONE.
     */
    @Override
    public void showLoading() {
        View view = getView();
        ((SpinningProgressBar) (view == null ? null : view.findViewById(R.id.progressView))).setVisibility(0);
        View view2 = getView();
        ((TwoRowListItem) (view2 == null ? null : view2.findViewById(R.id.listItemAccountTnC))).setVisibility(8);
        View view3 = getView();
        ((TwoRowListItem) (view3 == null ? null : view3.findViewById(R.id.listItemSecci))).setVisibility(8);
        View view4 = getView();
        ((TwoRowListItem) (view4 == null ? null : view4.findViewById(R.id.listItemPrivacyPolicy))).setVisibility(8);
    }

    /**
     * Each lambda captures this CreditStatus and the current context, so a later call rebinds the
     * items with the new links.
     */
    @Override
    public void showTermsAndConditions(CreditStatus creditTermsAndConditions) {
        Intrinsics.checkNotNullParameter(creditTermsAndConditions, "creditTermsAndConditions");
        // With no context, as when the fragment is not attached, no listeners are set and any
        // earlier ones stay in place.
        Context context = getContext();
        if (context != null) {
            View view = getView();
            ((TwoRowListItem) (view == null ? null : view.findViewById(R.id.listItemAccountTnC))).setOnClickListener(it -> onAccountTncClick(creditTermsAndConditions, this, context, it));
            View view2 = getView();
            ((TwoRowListItem) (view2 == null ? null : view2.findViewById(R.id.listItemSecci))).setOnClickListener(it -> onSecciClick(creditTermsAndConditions, this, context, it));
            View view3 = getView();
            ((TwoRowListItem) (view3 != null ? view3.findViewById(R.id.listItemPrivacyPolicy) : null)).setOnClickListener(it -> onPrivacyPolicyClick(creditTermsAndConditions, this, context, it));
        }
    }
}
