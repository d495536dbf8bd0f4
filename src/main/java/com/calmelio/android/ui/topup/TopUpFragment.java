/*
 * Top-up screen that reads its options from fragment arguments and shows a tabbed pager of top-up
 * pages, or an install prompt when an app looked up by package name is missing. The factory stores
 * the options in a Bundle under the KEY_ constants. onCreate reads them back with the field
 * defaults as fallbacks, and limits the mode for customers without Duo. onViewCreated wires the
 * views, pushes the installed-or-not state into the view model and observes its state and events.
 * A given reveal point drives circular open and close animations.
 */
package com.calmelio.android.ui.topup;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager.widget.ViewPager;

import com.calmelio.android.R;
import com.calmelio.android.api.entities.SwishStatusResponse;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.BaseFragment;
import unnamed.DialogUtils;
import unnamed.FragmentExtensions;
import unnamed.InstallSwishEvents;
import unnamed.KycEvents;
import unnamed.MessageDialogFragment;
import unnamed.SwishNotFoundEvents;
import unnamed.SwishPackages;
import unnamed.TopUpEvents;
import unnamed.TopUpPagerAdapter;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

public final class TopUpFragment extends BaseFragment {
    /**
     * Single holder of the factory methods; the null argument picks the marker constructor, which
     * only delegates to the no-argument one.
     */
    public static final TopUpFragment.Companion Companion = new TopUpFragment.Companion(null);

    /** The factory as the navigator calls it. */
    public static TopUpFragment newInstance(String topUpContext, CharSequence message, Amount initialAmount,
            boolean calcAmountToZero, CharSequence amountCaption, int revealStartX, int revealStartY,
            TopUpDisplayMode displayMode) {
        return Companion.newInstance(topUpContext, message, initialAmount, calcAmountToZero, amountCaption,
                revealStartX, revealStartY, displayMode);
    }

    // region Keys

    private static final String KEY_TOP_UP_CONTEXT = "KEY_TOP_UP_CONTEXT";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_INITIAL_AMOUNT = "KEY_INITIAL_AMOUNT";
    private static final String KEY_CALC_AMOUNT_TO_ZERO = "KEY_CALC_AMOUNT_TO_ZERO";
    private static final String KEY_AMOUNT_CAPTION = "KEY_AMOUNT_CAPTION";
    private static final String KEY_CIRCULAR_REVEAL_START_X = "KEY_CIRCULAR_REVEAL_START_X";
    private static final String KEY_CIRCULAR_REVEAL_START_Y = "KEY_CIRCULAR_REVEAL_START_Y";
    private static final String KEY_DISPLAY_MODE = "KEY_DISPLAY_MODE";

    // endregion

    public AppNavigator nav;
    /**
     * Read through getAnalytics by onViewCreated, the view-state handler and the install button,
     * so it must be assigned before the view is created.
     */
    public Analytics analytics;
    /**
     * onCreate calls getSession().getCustomer(), so this must be non-null by the time onCreate
     * runs.
     */
    public Session session;
    public CharSequence message;
    public Amount initialAmount;
    public boolean calcAmountToZero;
    public CharSequence amountCaption;
    /**
     * Resolved on the first getViewModel call; the view model is kept in this fragment's own
     * ViewModelStore, so it lasts as long as that store.
     */
    public final Lazy viewModelLazy;
    public String topUpContext;
    /**
     * -1 means no reveal point; hasRevealStart needs both coordinates to differ from it.
     */
    public int revealStartX;
    public int revealStartY;
    /**
     * Decides how many pager tabs exist and which one is preselected; onCreate may replace it.
     */
    public TopUpDisplayMode displayMode;

    public TopUpFragment() {
        super(R.layout.fragment_top_up);
        // The owner producer returns this fragment, so ViewModelStoreProvider hands the lazy this
        // fragment's store. Creation extras come from the fragment, and the null factory producer
        // means the fragment's default factory is used.
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TopUpViewModel.class), new ViewModelStoreProvider(ownerProducer),
                this::getDefaultViewModelCreationExtras, null);
        // These defaults stay in effect when there are no arguments or a key is absent; onCreate
        // passes them as fallbacks to the Bundle getters.
        topUpContext = "";
        revealStartX = -1;
        revealStartY = -1;
        displayMode = TopUpDisplayMode.REGULAR;
    }

    /**
     * Called by the view-lifecycle observer from onViewCreated; any other state, such as Loading,
     * changes no view.
     */
    private void handleViewState(KycEvents.KycState viewState) {
        // Ready shows the pages and hides the Swish-not-found panel; IdleState does the reverse
        // and logs the not-found event.
        if (Objects.equals(viewState, KycEvents.KycState.Ready.INSTANCE)) {
            View pagesRoot = getView();
            ((LinearLayout) (pagesRoot == null ? null : pagesRoot.findViewById(ViewIds.llPages))).setVisibility(View.VISIBLE);
            View notFoundRoot = getView();
            ((LinearLayout) (notFoundRoot == null ? null : notFoundRoot.findViewById(ViewIds.rlSwishAppNotFound)))
                    .setVisibility(View.GONE);
        } else if (viewState instanceof TopUpViewModel.IdleState) {
            View pagesRoot = getView();
            ((LinearLayout) (pagesRoot == null ? null : pagesRoot.findViewById(ViewIds.llPages))).setVisibility(View.GONE);
            View notFoundRoot = getView();
            ((LinearLayout) (notFoundRoot == null ? null : notFoundRoot.findViewById(ViewIds.rlSwishAppNotFound)))
                    .setVisibility(View.VISIBLE);
            // Tracked on each delivery of IdleState, so a recreated view that observes the same
            // latest state tracks the event again.
            getAnalytics().track(SwishNotFoundEvents.INSTANCE);
        }
    }

    private void handleEvent(KycEvents.KycEvent event) {
        // Only SwishStatusState events are handled; every other event is ignored.
        if (event instanceof TopUpViewModel.SwishStatusState) {
            SwishStatusResponse swishStatus = ((TopUpViewModel.SwishStatusState) event).getSwishStatus();
            // The status text is localized with the first locale of the current configuration.
            Locale locale = ConfigurationCompat.getLocales(requireContext().getResources().getConfiguration()).get(0);
            String statusMessage = swishStatus.getLocalizedMessage(locale);
            // A null localized message shows no dialog.
            if (statusMessage != null) {
                MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(
                        MessageDialogFragment.FACTORY, getString(R.string.swish_error_status_dialog_title), statusMessage,
                        null, getString(R.string.swish_error_status_dialog_button), null, true, false, false, 212, null);
                DialogUtils.show(getActivity(), dialog, "SwishStatusDialog");
            }
        }
    }

    /**
     * Waits for the view's next layout change, when its bounds are known. The listener removes
     * itself first so the reveal plays only once.
     */
    public final void animateCircularReveal(View revealView) {
        revealView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                if (view != null) {
                    view.removeOnLayoutChangeListener(this);
                    // The end radius is the hypot of the right and bottom edges; for example right
                    // 1080 and bottom 1920 give about 2202.
                    int finalRadius = (int) Math.hypot(right, bottom);
                    // Grows from radius zero at the reveal point to the end radius over one
                    // second, slowing toward the end.
                    Animator anim = ViewAnimationUtils.createCircularReveal(view, revealStartX, revealStartY, 0.0F,
                            finalRadius);
                    anim.setInterpolator(new DecelerateInterpolator(2.0F));
                    anim.setDuration(1000L);
                    anim.start();
                }
            }
        });
    }

    /**
     * Both coordinates must be set: with x 200 and y -1 neither the open nor the close animation
     * plays.
     */
    public final boolean hasRevealStart() {
        return revealStartX != -1 && revealStartY != -1;
    }

    public final Analytics getAnalytics() {
        return analytics;
    }

    public final AppNavigator getNav() {
        return nav;
    }

    public final Session getSession() {
        return session;
    }

    public final TopUpViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store; later calls
        // reuse the cached instance.
        return (TopUpViewModel) viewModelLazy.getValue();
    }

    /**
     * Looks up the app's package info. NameNotFoundException means it is not installed, and the
     * method then returns false. requireContext throws if the fragment is not attached.
     */
    public final boolean isSwishInstalled() {
        boolean result = false;
        try {
            requireContext().getPackageManager().getApplicationInfo(SwishPackages.Companion.getSwishPackageName(), 0);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {}
        return result;
    }

    /**
     * With a reveal point, the callback fires when the close animation ends; without one it runs
     * at once. If getView() is null, animateClose does nothing and the callback is not called.
     */
    public final void dismissWithAnimation(Function0<Unit> onBackPressedExternal) {
        if (hasRevealStart()) {
            animateClose(getView(), onBackPressedExternal);
        } else {
            onBackPressedExternal.invoke();
        }
    }

    /**
     * Shrinks the view from a circle that covers it to radius zero at the reveal point in 350 ms.
     * A 1080 by 1920 view starts at a radius of about 2203, and AnimatorEndListener calls
     * onFinished at the end.
     */
    public final void animateClose(View animView, Function0<Unit> onFinished) {
        if (animView != null) {
            double finalRadius = Math.hypot(animView.getWidth(), animView.getHeight());
            Animator anim = ViewAnimationUtils.createCircularReveal(animView, revealStartX, revealStartY,
                    (float) finalRadius, 0.0F);
            anim.setDuration(350L);
            anim.setInterpolator(new DecelerateInterpolator(1.0F));
            anim.addListener(new AnimatorEndListener(onFinished));
            anim.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each read falls back to the current field value, so missing keys keep the constructor
        // defaults. initialAmount and amountCaption have no fallback and become null when absent.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString with a default also returns that default when the stored value is null, so
            // a null context passed to the factory keeps the field default.
            String context = arguments.getString(KEY_TOP_UP_CONTEXT, topUpContext);
            topUpContext = context;
            message = arguments.getCharSequence(KEY_MESSAGE, message);
            initialAmount = (Amount) arguments.getParcelable(KEY_INITIAL_AMOUNT);
            calcAmountToZero = arguments.getBoolean(KEY_CALC_AMOUNT_TO_ZERO, calcAmountToZero);
            amountCaption = arguments.getCharSequence(KEY_AMOUNT_CAPTION);
            revealStartX = arguments.getInt(KEY_CIRCULAR_REVEAL_START_X, revealStartX);
            revealStartY = arguments.getInt(KEY_CIRCULAR_REVEAL_START_Y, revealStartY);
            TopUpDisplayMode mode = (TopUpDisplayMode) arguments.getParcelable(KEY_DISPLAY_MODE);
            // A missing or null display mode keeps REGULAR.
            displayMode = mode == null ? displayMode : mode;
        }
        // Runs after the arguments are read so it overrides them: a DUO argument for a customer
        // without Duo becomes REGULAR_ONLY, giving one tab and a hidden tab bar.
        if (!getSession().getCustomer().hasDuo()) {
            displayMode = TopUpDisplayMode.REGULAR_ONLY;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewExtensions.applyTopInsets(view);
        View toolbarRoot = getView();
        ((ToolbarView) (toolbarRoot == null ? null : toolbarRoot.findViewById(ViewIds.toolbar)))
                .setOnActionClickListener(new BackClickListener(view, this));
        // The install check runs each time the view is created, so a new view shows the current
        // installed state.
        if (isSwishInstalled()) {
            getViewModel().updateState(KycEvents.KycState.Ready.INSTANCE);
        } else {
            getViewModel().updateState(TopUpViewModel.IdleState.INSTANCE);
        }
        View installRoot = getView();
        ((Button) (installRoot == null ? null : installRoot.findViewById(ViewIds.btnInstallSwish)))
                .setOnClickListener(clicked -> {
                    getNav().openSwishInstall();
                    getAnalytics().track(InstallSwishEvents.INSTANCE);
                });
        CharSequence message = this.message;
        // A non-null message is set and shown; null clears the text and hides it, so no empty line
        // remains.
        if (message != null) {
            View textRoot = getView();
            ((TextView) (textRoot == null ? null : textRoot.findViewById(ViewIds.tvMessage))).setText(message);
            View visibilityRoot = getView();
            ((TextView) (visibilityRoot == null ? null : visibilityRoot.findViewById(ViewIds.tvMessage)))
                    .setVisibility(View.VISIBLE);
        } else {
            View textRoot = getView();
            ((TextView) (textRoot == null ? null : textRoot.findViewById(ViewIds.tvMessage))).setText(null);
            View visibilityRoot = getView();
            ((TextView) (visibilityRoot == null ? null : visibilityRoot.findViewById(ViewIds.tvMessage)))
                    .setVisibility(View.GONE);
        }
        View pagerRoot = getView();
        ViewPager viewPager = (ViewPager) (pagerRoot == null ? null : pagerRoot.findViewById(ViewIds.viewPager));
        Context context = requireContext();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The adapter receives the tab count from the display mode: 1 for REGULAR_ONLY, 2 for
        // REGULAR and DUO.
        viewPager.setAdapter(new TopUpPagerAdapter(context, childFragmentManager, topUpContext, initialAmount,
                calcAmountToZero, amountCaption, displayMode.getTabCount()));
        View tabRoot = getView();
        TabLayout tabLayout = (TabLayout) (tabRoot == null ? null : tabRoot.findViewById(ViewIds.tabLayout));
        View tabPagerRoot = getView();
        // setupWithViewPager builds the tabs from the adapter already set, so it must follow
        // setAdapter.
        tabLayout.setupWithViewPager((ViewPager) (tabPagerRoot == null ? null : tabPagerRoot.findViewById(ViewIds.viewPager)));
        // With two tabs, the mode's index is selected (0 for REGULAR, 1 for DUO); with one tab the
        // tab bar is hidden.
        if (displayMode.getTabCount() > 1) {
            View selectRoot = getView();
            TabLayout.Tab tab = ((TabLayout) (selectRoot != null ? selectRoot.findViewById(ViewIds.tabLayout) : null))
                    .getTabAt(displayMode.getSelectedTabIndex());
            // getTabAt returns null for an index past the last tab, and the default selection then
            // stays.
            if (tab != null) {
                tab.select();
            }
        } else {
            View hideRoot = getView();
            ((TabLayout) (hideRoot != null ? hideRoot.findViewById(ViewIds.tabLayout) : null)).setVisibility(View.GONE);
        }
        // Both observers are bound to the view lifecycle. Registered after updateState, the state
        // holder delivers the state set above once the view is active.
        getViewModel().getState().observe(getViewLifecycleOwner(), this::handleViewState);
        getViewModel().getEvents().observe(getViewLifecycleOwner(), this::handleEvent);
        // The reveal listener is added after setup so that it catches the view's next layout.
        if (hasRevealStart()) {
            animateCircularReveal(view);
        }
        getAnalytics().track(TopUpEvents.Companion.topUpScreen());
    }

    /**
     * Sets the pager's tab count and first selected tab, and travels in the arguments Bundle as a
     * Parcelable.
     */
    public enum TopUpDisplayMode implements Parcelable {
        REGULAR_ONLY(1, 0),
        REGULAR(2, 0),
        DUO(2, 1);

        public static final Parcelable.Creator<TopUpDisplayMode> CREATOR;
        public final int tabCount;
        public final int selectedTabIndex;

        static {
            final class DisplayModeCreator implements Parcelable.Creator<TopUpDisplayMode> {
                @Override
                public final TopUpDisplayMode createFromParcel(Parcel parcel) {
                    // Parcels carry the constant's name, so renaming a constant breaks reading it
                    // back; valueOf throws for a null or unknown name.
                    return TopUpDisplayMode.valueOf(parcel.readString());
                }

                @Override
                public final TopUpDisplayMode[] newArray(int size) {
                    return new TopUpDisplayMode[size];
                }
            }
            CREATOR = new DisplayModeCreator();
        }

        TopUpDisplayMode(int tabCount, int selectedTabIndex) {
            this.tabCount = tabCount;
            this.selectedTabIndex = selectedTabIndex;
        }

        public final int getTabCount() {
            return tabCount;
        }

        public final int getSelectedTabIndex() {
            return selectedTabIndex;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(name());
        }
    }

    public static final class Companion {
        public Companion() {}

        // Substitutes the default value for every argument whose bit is set in mask.
        public static TopUpFragment newInstanceWithDefaults(TopUpFragment.Companion companion, String topUpContext,
                CharSequence message, Amount initialAmount, boolean calcAmountToZero, CharSequence amountCaption,
                int revealStartX, int revealStartY, TopUpDisplayMode displayMode, int mask, Object marker) {
            // Defaults match the field defaults: null message or caption, -1 coordinates and
            // REGULAR mode. topUpContext, initialAmount and calcAmountToZero are always passed
            // through.
            return companion.newInstance(topUpContext, (mask & 2) != 0 ? null : message, initialAmount, calcAmountToZero,
                    (mask & 0x10) != 0 ? null : amountCaption,
                    (mask & 0x20) != 0 ? -1 : revealStartX, (mask & 0x40) != 0 ? -1 : revealStartY,
                    (mask & 0x80) != 0 ? TopUpDisplayMode.REGULAR : displayMode);
        }

        /**
         * Stores each argument under the KEY_ constant that onCreate reads back. A null message is
         * read back as the field default, while a null caption stays null because it is read with
         * no fallback.
         */
        public final TopUpFragment newInstance(String topUpContext, CharSequence message, Amount initialAmount,
                boolean calcAmountToZero, CharSequence amountCaption, int revealStartX, int revealStartY,
                TopUpDisplayMode displayMode) {
            TopUpFragment fragment = new TopUpFragment();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_TOP_UP_CONTEXT, topUpContext);
            bundle.putCharSequence(KEY_MESSAGE, message);
            bundle.putParcelable(KEY_INITIAL_AMOUNT, initialAmount);
            bundle.putBoolean(KEY_CALC_AMOUNT_TO_ZERO, calcAmountToZero);
            bundle.putCharSequence(KEY_AMOUNT_CAPTION, amountCaption);
            bundle.putInt(KEY_CIRCULAR_REVEAL_START_X, revealStartX);
            bundle.putInt(KEY_CIRCULAR_REVEAL_START_Y, revealStartY);
            bundle.putParcelable(KEY_DISPLAY_MODE, displayMode);
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
