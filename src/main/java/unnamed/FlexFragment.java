/*
 * Hosts one child container and swaps in an overview, intro, activation or info-screen child,
 * depending on which FlexView callback the presenter calls. onCreate reads navigateFromBelow from
 * the arguments, and every child is built with it. onViewCreated sets up the progress toolbar,
 * either as a close action or as a navigation back arrow, then attaches this fragment to the
 * presenter, which onDestroyView unsubscribes again. Most info screens also record an analytics
 * event, and the progress toolbar and spinner are shown and hidden around the presenter's work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.util.Date;

public final class FlexFragment
extends HiltInjectedFragmentAlt
implements FlexView {

  /**
   * Factory holder; newInstance below delegates to it so callers can use a plain static call.
   */
  public static final Companion Companion = new Companion(null);

  public static FlexFragment newInstance(boolean navigateFromBelow) {
    return Companion.newInstance(navigateFromBelow);
  }

  /**
   * These three are assigned from outside before use; the getters below throw an
   * UninitializedPropertyAccessException if they are still null.
   */
  public Analytics analytics;
  public Session session;
  public AppNavigator navigator;

  /**
   * Defaults to false and is overwritten in onCreate from the arguments. It picks the toolbar
   * style and is passed to every child fragment.
   */
  public boolean navigateFromBelow;

  /**
   * Receives this fragment in attachView at the end of onViewCreated and is unsubscribed in
   * onDestroyView.
   */
  public PresenterLifecycle presenter;

  /**
   * Static and taking the fragment so the delayed Runnable can call it. Each view is looked up
   * again and skipped when null, so nothing happens if the view was already destroyed when the
   * delay ends.
   */
  public static final void hideProgress(FlexFragment flexFragment) {
    View view = flexFragment.getView();
    ToolbarView toolbarView = (ToolbarView) (view == null ? null : view.findViewById(ViewIds.progressToolbar));
    if (toolbarView != null) {
      toolbarView.setVisibility(View.GONE);
    }
    View view2 = flexFragment.getView();
    SpinningProgressBar spinningProgressBar = (SpinningProgressBar) (view2 == null ? null : view2.findViewById(ViewIds.progressBar));
    if (spinningProgressBar != null) {
      spinningProgressBar.setVisibility(View.GONE);
    }
  }

  /**
   * Every info screen uses the same factory call and the tag "InfoScreenFragment::TAG", so any
   * later replace swaps one screen for another. Only the title is null-checked; header and
   * description go to the factory as they are.
   */
  @Override
  public void showBadCreditBlocked() {
    InfoScreenFactory.Companion factory = InfoScreenFactory.Companion;
    boolean fromBelow = navigateFromBelow;
    String title = getString(R.string.flex_blocked_bad_credit_service_user_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.flex_…redit_service_user_title)");
    int icon = R.drawable.vector_flex_info_screen;
    String header = getString(R.string.flex_blocked_bad_credit_service_user_header);
    String description = getString(R.string.flex_blocked_bad_credit_service_user_description);
    this.replaceChildFragment(
        factory.newInstance(fromBelow, title, icon, header, description, true), "InfoScreenFragment::TAG");
    // The event is tracked after the transaction is committed, not after it has run.
    this.getAnalytics().track(BadCreditEvent.INSTANCE);
  }

  @Override
  public void showSveaKycDeclined() {
    InfoScreenFactory.Companion factory = InfoScreenFactory.Companion;
    boolean fromBelow = navigateFromBelow;
    String title = getString(R.string.flex_blocked_svea_kyc_declined_user_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.flex_…_kyc_declined_user_title)");
    int icon = R.drawable.vector_flex_info_screen;
    String header = getString(R.string.flex_blocked_svea_kyc_declined_user_header);
    String description = getString(R.string.flex_blocked_svea_kyc_declined_user_description);
    this.replaceChildFragment(
        factory.newInstance(fromBelow, title, icon, header, description, true), "InfoScreenFragment::TAG");
    this.getAnalytics().track(KycDeclinedEvent.INSTANCE);
  }

  /**
   * The overview child has no analytics event, unlike the blocked and declined screens.
   */
  @Override
  public void showOverview() {
    replaceChildFragment(FlexOverviewFragment.Companion.newInstance(navigateFromBelow),
        "FlexOverviewFragment::TAG");
  }

  @Override
  public void showTemporarilyBlocked() {
    InfoScreenFactory.Companion factory = InfoScreenFactory.Companion;
    boolean fromBelow = navigateFromBelow;
    String title = getString(R.string.flex_temporarily_blocked_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.flex_temporarily_blocked_title)");
    int icon = R.drawable.vector_flex_info_screen;
    String header = getString(R.string.flex_temporarily_blocked_header);
    String description = getString(R.string.flex_temporarily_blocked_description);
    this.replaceChildFragment(
        factory.newInstance(fromBelow, title, icon, header, description, true), "InfoScreenFragment::TAG");
    this.getAnalytics().track(TemporarilyBlockedEvent.INSTANCE);
  }

  /**
   * When no date is given the info screen gets a null description. Otherwise
   * DateFormats.formatLongDate formats the date with this fragment's context, and the result fills
   * the placeholder in flex_declined_description.
   */
  @Override
  public void showDeclined(Date date) {
    InfoScreenFactory.Companion factory = InfoScreenFactory.Companion;
    boolean fromBelow = navigateFromBelow;
    String title = getString(R.string.flex_declined_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.flex_declined_title)");
    int icon = R.drawable.vector_flex_info_screen;
    String header = getString(R.string.flex_declined_header);
    String description;
    if (date == null) {
      description = null;
    } else {
      DateFormats.Companion dateFormats = DateFormats.Companion;
      Context context = this.getContext();
      description = getString(R.string.flex_declined_description, dateFormats.formatLongDate(context, date));
    }

    this.replaceChildFragment(factory.newInstance(fromBelow, title, icon, header, description, true), "InfoScreenFragment::TAG");
    this.getAnalytics().track(DeclinedEvent.INSTANCE);
  }

  /**
   * Reuses the declined title but has its own header. The age is turned into a string and inserted
   * into flex_user_underaged_description, or the description is null when no age is given.
   */
  @Override
  public void showUnderaged(Integer age) {
    InfoScreenFactory.Companion factory = InfoScreenFactory.Companion;
    boolean fromBelow = navigateFromBelow;
    String title = getString(R.string.flex_declined_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.flex_declined_title)");
    int icon = R.drawable.vector_flex_info_screen;
    String header = getString(R.string.flex_user_underaged_header);
    String description;
    if (age == null) {
      description = null;
    } else {
      description = getString(R.string.flex_user_underaged_description, age.toString());
    }

    this.replaceChildFragment(factory.newInstance(fromBelow, title, icon, header, description, true), "InfoScreenFragment::TAG");
    this.getAnalytics().track(UnderagedEvent.INSTANCE);
  }

  /**
   * Lateinit-style accessor: the return after the throw is never reached.
   */
  public final Analytics getAnalytics() {
    Analytics value = analytics;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("analytics");
      return null;
    }
  }

  /**
   * The uninitialized-property message names the field "nav", not "navigator".
   */
  public final AppNavigator getNavigator() {
    AppNavigator value = navigator;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("nav");
      return null;
    }
  }

  /**
   * The delay is the fade_anim_time integer resource plus 100 ms; for example, 300 gives a 400 ms
   * delay. postDelayed runs the Runnable on the progress bar's message queue.
   */
  @Override
  public void hideProgressDelayed() {
    SpinningProgressBar spinningProgressBar;
    View view = getView();
    FlexFragment flexFragment = this;
    spinningProgressBar = (SpinningProgressBar) (view == null ? null : view.findViewById(ViewIds.progressBar));
    // The lambda holds the fragment rather than the views, so hideProgress looks the views up
    // again when it runs.
    Runnable runnable = () -> hideProgress(flexFragment);
    // Hide once the fade animation has had time to finish
    spinningProgressBar.postDelayed(runnable,
        this.getResources().getInteger(R.integer.fade_anim_time) + 100L);
  }

  /**
   * Same lateinit pattern as getAnalytics.
   */
  public final PresenterLifecycle getPresenter() {
    PresenterLifecycle value = presenter;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
    }
  }

  /**
   * Both views are fetched again from the current root on each call rather than cached.
   */
  @Override
  public void showProgress() {
    View view = getView();
    ToolbarView toolbarView = (ToolbarView) (view == null ? null : view.findViewById(ViewIds.progressToolbar));
    toolbarView.setVisibility(View.VISIBLE);

    view = getView();
    SpinningProgressBar spinningProgressBar = (SpinningProgressBar) (view == null ? null
        : view.findViewById(ViewIds.progressBar));
    spinningProgressBar.setVisibility(View.VISIBLE);
  }

  /**
   * The tag here is "ActivateFlexFragment::TAG", which differs from the class name
   * FlexActivationFragment.
   */
  @Override
  public void showActivateFlex() {
    replaceChildFragment(FlexActivationFragment.Companion.create(navigateFromBelow),
        "ActivateFlexFragment::TAG");
  }

  /**
   * Leaving the flow is delegated entirely to the injected navigator.
   */
  @Override
  public void close() {
    getNavigator().goBack();
  }

  /**
   * Sets the enter animation to fade_in, no exit or pop-enter animation, and fade_out as the
   * pop-exit animation. setCustomAnimations returns the same transaction, so commit also submits
   * the replace of whatever sits in R.id.childFragment. commit is asynchronous, so the new child
   * appears on a later frame.
   */
  public final void replaceChildFragment(Fragment fragment, String tag) {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    Intrinsics.checkNotNullExpressionValue(transaction, "childFragmentManager.beginTransaction()");
    FragmentTransaction animated = transaction.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);

    animated.replace(R.id.childFragment, fragment, tag);
    transaction.commit();
  }

  /**
   * The coming-soon screen records no analytics event.
   */
  @Override
  public void showComingSoon() {
    InfoScreenFactory.Companion factory = InfoScreenFactory.Companion;
    boolean fromBelow = this.navigateFromBelow;
    String title = this.getString(R.string.flex_coming_soon_title);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.flex_coming_soon_title)");
    int icon = R.drawable.vector_flex_info_screen;
    String header = this.getString(R.string.flex_coming_soon_header);
    String description = this.getString(R.string.flex_coming_soon_description);
    this.replaceChildFragment(factory.newInstance(fromBelow, title, icon, header, description, true), "InfoScreenFragment::TAG");
  }

  @Override
  public void showIntro() {
    replaceChildFragment(FlexIntroFragment.Companion.newInstance(navigateFromBelow),
        "FlexIntroFragment::TAG");
  }

  /**
   * If there are no arguments or the key is missing, navigateFromBelow keeps its current value,
   * false on a new instance. The key must match the one used in Companion.newInstance.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      navigateFromBelow = arguments.getBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
    }
  }

  /**
   * attachToRoot is false because the fragment manager adds the returned view to the container
   * itself.
   */
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_flex, container, false);
  }

  /**
   * Unsubscribing here pairs with attachView in onViewCreated, so the presenter stops calling into
   * a view that no longer exists.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getPresenter().unsubscribe();
  }

  /**
   * The toolbar is set up before the presenter is attached, because presenter callbacks such as
   * showProgress look up this toolbar.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    View root = this.getView();
    View progressToolbar;
    if (root == null) {
      progressToolbar = null;
    } else {
      progressToolbar = root.findViewById(ViewIds.progressToolbar);
    }

    Intrinsics.checkNotNullExpressionValue(progressToolbar, "progressToolbar");
    // Mask 3 leaves both optional arguments at their defaults
    ViewExtensions.applyTopInsets(progressToolbar);
    ToolbarView toolbarView;
    // When the screen was opened from below, the toolbar shows a close icon in its action slot
    // with navigation turned off, and the action acts as back. Otherwise only the navigation click
    // is wired to back.
    if (navigateFromBelow) {
      root = this.getView();
      toolbarView = (ToolbarView) (root == null ? null : root.findViewById(ViewIds.progressToolbar));
      Context context = this.getContext();
      Drawable closeDrawable;
      // With no context the action drawable is set to null.
      if (context == null) {
        closeDrawable = null;
      } else {
        closeDrawable = ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_close);
      }
      toolbarView.setActionDrawable(closeDrawable);
      root = this.getView();
      toolbarView = (ToolbarView) (root == null ? null : root.findViewById(ViewIds.progressToolbar));
      toolbarView.setNavigationEnabled(false);
      root = this.getView();
      toolbarView = (ToolbarView) (root == null ? null : root.findViewById(ViewIds.progressToolbar));
      // A Kotlin one-argument function object: invoke casts its argument to a View, calls onClick
      // and returns Unit, as the toolbar's listener type expects.
      final class ActionBackListener extends Lambda implements Function1 {
        public void onClick(View it) {
          Intrinsics.checkNotNullParameter(it, "it");
          // Once the fragment is detached, getActivity returns null and the click does nothing.
          ComponentActivity activity = getActivity();
          if (activity != null) {
            activity.onBackPressed();
          }
        }

        @Override
        public Object invoke(Object arg) {
          onClick((View) arg);
          return Unit.INSTANCE;
        }

        public ActionBackListener() {
          super(1);
        }
      }
      ActionBackListener actionBackListener = new ActionBackListener();
      toolbarView.setOnActionClickListener(actionBackListener);
    } else {
      root = this.getView();
      toolbarView = (ToolbarView) (root == null ? null : root.findViewById(ViewIds.progressToolbar));
      // Same back behaviour as ActionBackListener, attached to the navigation button instead of
      // the action.
      final class NavigationBackListener extends Lambda implements Function1 {
        public void onClick(View it) {
          Intrinsics.checkNotNullParameter(it, "it");
          ComponentActivity activity = getActivity();
          if (activity != null) {
            activity.onBackPressed();
          }
        }

        @Override
        public Object invoke(Object arg) {
          onClick((View) arg);
          return Unit.INSTANCE;
        }

        public NavigationBackListener() {
          super(1);
        }
      }
      toolbarView.setOnNavigationClickListener(new NavigationBackListener());
    }

    // Attaching last means the presenter's first callbacks find the toolbar fully configured.
    this.getPresenter().attachView(this);
  }

  /**
   * Static factory holder for building the fragment with its arguments.
   */
  public static final class Companion {

    /**
     * Synthetic constructor overload taking DefaultConstructorMarker; it only forwards to the
     * no-argument constructor.
     */
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public Companion() {
    }

    /**
     * Stores the flag under "KEY_NAVIGATE_FROM_BELOW", which onCreate reads back, and returns
     * whatever FragmentExtensions.withArguments gives for the fragment and bundle.
     */
    public final FlexFragment newInstance(boolean navigateFromBelow) {
      FlexFragment fragment = new FlexFragment();
      Bundle bundle = new Bundle();
      bundle.putBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
      Unit unit = Unit.INSTANCE;
      return FragmentExtensions.withArguments(fragment, bundle);
    }
  }
}
