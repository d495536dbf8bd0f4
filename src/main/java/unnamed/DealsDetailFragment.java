/*
 * Shows the details of one deal and lets the user either open a premium subscription or copy the
 * deal's code. Factory packs the deal item id and detail id into the arguments, and onCreate hands
 * both to a DealsDetailViewModel scoped to this fragment. onViewCreated then loads the DealDetail
 * for that detail id, binds its icon and texts, wires the buttons and starts the subscription
 * lookup. View-model events decide which of the two buttons is visible. The analytics,
 * eventObserver and navigation fields must be set before their getters run.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.deals.DealsDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class DealsDetailFragment extends BaseFragment {

    /**
     * Use FACTORY.newInstance rather than the constructor, so that the arguments onCreate reads
     * are present.
     */
    public static final Factory FACTORY = new Factory(null);
    public Analytics analytics;
    public EventObserver eventObserver;
    public Session session;
    public AppNavigator navigation;
    /**
     * Nothing is created until getDealsViewModel first asks for the value.
     */
    public final Lazy<DealsDetailViewModel> viewModelDelegate;

    public DealsDetailFragment() {
        super(com.calmelio.android.R.layout.fragment_deals_details);

        // FragmentProvider returns this fragment and ViewModelStoreProvider takes its
        // ViewModelStore, so the view model is scoped to this fragment.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        viewModelDelegate = FragmentViewModels.viewModels(this, Reflection.getOrCreateKotlinClass(DealsDetailViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    /**
     * An error event publishes a generic error dialog through the event observer. Unsubscribed
     * shows the premium button and hides the copy button, Subscribed does the reverse, and any
     * other event is ignored.
     */
    public static final void handleDealsState(DealsDetailFragment dealsDetailFragment, KycEvents.KycEvent state) {
        Intrinsics.checkNotNullParameter(dealsDetailFragment, "this$0");
        if (state instanceof KycEvents.KycEvent.KycErrorEvent) {
            EventObserver event = dealsDetailFragment.getEventObserver();
            final Context requireContext = dealsDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            event.onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(requireContext)));
        } else {
            if (state instanceof DealsDetailViewModel.Unsubscribed) {
                // Expects the view to exist; the observer is registered against
                // getViewLifecycleOwner in onViewCreated.
                final View view = dealsDetailFragment.getView();
                ((Button) view.findViewById(ViewIds.btnGetPremium)).setVisibility(View.VISIBLE);
                ((Button) view.findViewById(ViewIds.btnCopyCode)).setVisibility(View.GONE);
            } else if (state instanceof DealsDetailViewModel.Subscribed) {
                final View view2 = dealsDetailFragment.getView();
                ((Button) view2.findViewById(ViewIds.btnGetPremium)).setVisibility(View.GONE);
                ((Button) view2.findViewById(ViewIds.btnCopyCode)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tracks the tap first, then opens the premium subscription screen.
     */
    public static final void onGetPremiumClick(final DealsDetailFragment dealsDetailFragment, final View view) {
        Intrinsics.checkNotNullParameter(dealsDetailFragment, "this$0");
        dealsDetailFragment.getAnalytics().track(GetPremiumTappedEvent.INSTANCE);
        dealsDetailFragment.getNavigation().openPremiumSubscription(true, null);
    }

    public static final void onCopyCodeClick(final DealsDetailFragment dealsDetailFragment, final DealDetail dealsDetailItem, final View view) {
        Intrinsics.checkNotNullParameter(dealsDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(dealsDetailItem, "$dealsDetailItem");
        // The analytics event is picked from the deal item id set in onCreate. An unknown id
        // tracks nothing, but the code is still copied and the link still opened.
        switch (dealsDetailFragment.getDealsViewModel().getDealsItemId()) {
            case "book_beat":
                dealsDetailFragment.getAnalytics().track(PlaceholderItem.instance);
                break;
            case "go_more":
                dealsDetailFragment.getAnalytics().track(GoMoreCodeCopied.INSTANCE);
                break;
            case "hello_fresh":
                dealsDetailFragment.getAnalytics().track(HelloFreshCodeCopied.INSTANCE);
                break;
            case "mooova":
                dealsDetailFragment.getAnalytics().track(CopiedCodeScreen.INSTANCE);
                break;
            case "hedvig":
                dealsDetailFragment.getAnalytics().track(DefaultCodeInfo.instance);
                break;
            case "hygglo":
                dealsDetailFragment.getAnalytics().track(HyggloCodeCopied.INSTANCE);
                break;
            case "glas":
                dealsDetailFragment.getAnalytics().track(GlasCodeCopied.INSTANCE);
                break;
            case "justincase":
                dealsDetailFragment.getAnalytics().track(JustInCaseCodeCopied.INSTANCE);
                break;
            default:
                break;
        }
        // The clipboard service may be null; copying is then skipped, but the toast and the link
        // still run.
        ClipboardManager clipboardManager = ContextCompat.getSystemService(dealsDetailFragment.requireContext(), ClipboardManager.class);
        // The clip has the label DealCode and holds the deal's code as plain text.
        final ClipData newPlainText = ClipData.newPlainText("DealCode", dealsDetailItem.getDealCode());
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
        Toaster.Companion companion = Toaster.Companion;
        Context toastContext = dealsDetailFragment.requireContext();
        String message = dealsDetailFragment.getString(com.calmelio.android.R.string.deals_details_toast_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.deals_details_toast_message)");
        // The steps run in this order: copy, then toast, then the deal link in a custom tab.
        companion.show(toastContext, message, Toaster.Style.Default.INSTANCE);
        Context requireContext = dealsDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        new CustomTabOpener(requireContext).open(dealsDetailItem.getLink());
    }

    /**
     * Opens the deal link without copying or tracking anything.
     */
    public static final void onDealTextClick(final DealsDetailFragment dealsDetailFragment, final DealDetail dealsDetailItem, final View view) {
        Intrinsics.checkNotNullParameter(dealsDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(dealsDetailItem, "$dealsDetailItem");
        Context requireContext = dealsDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        new CustomTabOpener(requireContext).open(dealsDetailItem.getLink());
    }

    /**
     * Throws Kotlin's uninitialized-property exception when the field was never set, so the return
     * null after it is never reached; the two getters below work the same way.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver observer = this.eventObserver;
        if (observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    public final AppNavigator getNavigation() {
        AppNavigator navigator = this.navigation;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    /**
     * The first call creates the view model through viewModelDelegate; later calls get the same
     * instance.
     */
    public final com.calmelio.android.ui.deals.DealsDetailViewModel getDealsViewModel() {
        return (DealsDetailViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Fills the icon, header, descriptions and both steps from one DealDetail, and makes only the
     * first step text clickable to open the deal link. The view must already exist.
     */
    public final void bindDealItem(final DealDetail dealsDetailItem) {
        final View view = this.getView();
        ((ImageView) view.findViewById(ViewIds.ivIcon)).setImageDrawable(dealsDetailItem.getIcon());
        final View view2 = this.getView();
        ((TextView) view2.findViewById(ViewIds.tvHeader)).setText(dealsDetailItem.getHeader());
        final View view3 = this.getView();
        ((TextView) view3.findViewById(ViewIds.tvHeaderDescription)).setText(dealsDetailItem.getHeaderDescription());
        final View view4 = this.getView();
        ((TextView) view4.findViewById(ViewIds.ivBodyDescription)).setText(dealsDetailItem.getBodyDescription());
        final View view5 = this.getView();
        ((TextView) view5.findViewById(ViewIds.tvBodyStep1)).setText(dealsDetailItem.getBodyStep1());
        final View view6 = this.getView();
        ((TextView) view6.findViewById(ViewIds.tvBodyStep2)).setText(dealsDetailItem.getBodyStep2());
        final DealsDetailFragment dealsDetailFragment = this;
        final View view7 = this.getView();
        ((TextView) view7.findViewById(ViewIds.tvBodyStep1)).setOnClickListener(view9 -> DealsDetailFragment.onDealTextClick(dealsDetailFragment, dealsDetailItem, view9));
    }

    /**
     * Must run before onViewCreated, which reads the detail id back. Without arguments the view
     * model keeps its defaults. A missing item id becomes the empty string, and a missing detail
     * id becomes 0 through Bundle.getInt.
     */
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final DealsDetailViewModel dealsViewModel = this.getDealsViewModel();
            final String string = arguments.getString("KEY_DEALS_ITEM_ID", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(KEY_DEALS_ITEM_ID, \"\")");
            dealsViewModel.setDealsItemId(string);
            this.getDealsViewModel().setDealsDetailId(arguments.getInt("KEY_DEALS_DETAILS_ITEM_ID"));
        }
    }

    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final View view2 = getView();
        Object view3;
        // With no view, the toolbar reference is null and the check below throws
        // NullPointerException.
        if (view2 == null) {
            view3 = null;
        } else {
            view3 = view2.findViewById(ViewIds.toolbar);
        }

        Intrinsics.checkNotNullExpressionValue(view3, "toolbar");
        // Top insets go to the toolbar and bottom insets to the whole root view.
        ViewExtensions.applyTopInsets((View) view3);
        ViewExtensions.applyBottomInsets(view);

        final View view5 = getView();
        ((ToolbarView) view5.findViewById(ViewIds.toolbar)).setOnNavigationClickListener(new NavigationClickListener());

        final DealsDetailFragment dealsDetailFragment = this;
        // The observer is registered against the view lifecycle owner before
        // loadPremiumSubscription runs at the end of this method.
        getDealsViewModel().getEvents().observe(getViewLifecycleOwner(), state -> handleDealsState(dealsDetailFragment, state));

        final View view7 = getView();
        ((Button) view7.findViewById(ViewIds.btnGetPremium)).setOnClickListener(view9 -> DealsDetailFragment.onGetPremiumClick(dealsDetailFragment, view9));

        final DealsDetailFragment dealsDetailFragment2 = this;
        final DealsDetailViewModel dealsViewModel = this.getDealsViewModel();
        final Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Uses the detail id set in onCreate. The copy listener captures this same DealDetail and
        // the view is bound from it, so copying and display refer to one deal.
        final DealDetail dealDetail = dealsViewModel.loadDealDetail(resources, this.getDealsViewModel().getDealsDetailId());
        final View view9 = this.getView();
        ((Button) view9.findViewById(ViewIds.btnCopyCode)).setOnClickListener(view11 -> DealsDetailFragment.onCopyCodeClick(dealsDetailFragment2, dealDetail, view11));

        this.getDealsViewModel().loadPremiumSubscription();
        this.bindDealItem(dealDetail);
    }

    /**
     * The keys written here are the ones onCreate reads; both sides must change together.
     */
    public static final class Factory {
        public Factory() {
        }

        public final DealsDetailFragment newInstance(final String s, final int detailsId) {
            Intrinsics.checkNotNullParameter(s, "dealsItemId");
            DealsDetailFragment fragment = new DealsDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DEALS_ITEM_ID", s);
            bundle.putInt("KEY_DEALS_DETAILS_ITEM_ID", detailsId);
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Toolbar back handler: it tracks the back tap, then calls the activity's back handling only
     * if the fragment is still attached.
     */
    private final class NavigationClickListener extends Lambda implements Function1 {
        public final void onNavigationClick(final View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DealsDetailFragment.this.getAnalytics().track(NavigationBackClicked.INSTANCE);
            final FragmentActivity activity = DealsDetailFragment.this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

        @Override
        public Object invoke(Object o) {
            onNavigationClick((View) o);
            return Unit.INSTANCE;
        }

        public NavigationClickListener() {
            super(1);
        }
    }
}
