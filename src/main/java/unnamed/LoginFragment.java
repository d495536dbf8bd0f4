/*
 * Drives the login screen: it fits the toolbar, info banner and root view to window insets, fills
 * the terms caption with two clickable links, and wires the FAQ, junior-login and login buttons
 * before attaching itself and the device locale to the presenter. The presenter answers through
 * the LoginView callbacks, which show the progress state or the error banner. A login starts from
 * the button or from a pending auto-login flag on resume. A looping animation rotates three
 * subtitles for as long as the fragment stays added and visible. All collaborators are set from
 * outside and read through getters that throw if they were never set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Property;
import android.view.animation.PathInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.calmelio.android.R;
import com.calmelio.android.api.ApiEnvironment;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.button.ProgressButton;
import com.calmelio.android.ui.components.toolbar.TopInfoBanner;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends BaseFragment implements LoginView {
    public Analytics analytics;
    public EndpointProvider endpointProvider;
    public EventObserver eventObserver;
    public Navigator navigation;
    public LoginContract presenter;
    public AppSettings sharedPreferences;
    /**
     * Position in subtitles of the text that getNextSubtitle returns next, kept in 0..2. The index
     * is not reset when the view is recreated, so a new view continues the rotation where the old
     * one stopped.
     */
    public int subtitleIndex;
    /**
     * The three subtitle string resources, shown in turn; getNextSubtitle needs this list to be
     * non-empty.
     */
    public final ArrayList<Integer> subtitles = CollectionsKt.arrayListOf(new Integer[]{R.string.login_subtitle_1, R.string.login_subtitle_2, R.string.login_subtitle_3});

    static {
        new Companion(null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        return layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The login status is refreshed in onStart but the presenter unsubscribes here, so the two
        // calls are tied to different lifecycle callbacks.
        getPresenter().unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before login() runs, so a later resume does not start another login
        // unless something sets the flag again.
        if (getSharedPreferences().isAutoLogin()) {
            getSharedPreferences().setAutoLogin(false);
            login();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, and comes after
        // onViewCreated has already attached the presenter.
        getPresenter().refreshLoginStatus();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View root = getView();
        // Every view is looked up again through getView(); the toolbar and banner results are
        // checked, so a missing id fails with a named exception before any insets are applied.
        View toolbar = root == null ? null : root.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        root = getView();
        View topInfoBanner = root == null ? null : root.findViewById(ViewIds.infoBanner);
        Intrinsics.checkNotNullExpressionValue(topInfoBanner, "infoBanner");
        ViewExtensions.applyTopInsets(topInfoBanner);
        // Bottom insets go on the fragment's root view itself, top insets on the toolbar and the
        // banner.
        ViewExtensions.applyBottomInsets(view);
        // Shows the first subtitle and moves the index to 1, so the first fade-out cycle swaps in
        // the second subtitle.
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvSubtitle))).setText(getNextSubtitle());
        root = getView();
        TextView textView = (TextView) (root == null ? null : root.findViewById(ViewIds.termsConditionsTextView));
        CharSequence text = getText(R.string.login_terms_and_conditions_caption);
        // One color, from the static_base_9 resource, is used for both link spans.
        int color = ContextCompat.getColor(view.getContext(), R.color.static_base_9);
        String string = getString(R.string.general_privacy_policy_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.general_privacy_policy_url)");
        String string2 = getString(R.string.general_terms_and_conditions_url);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.gener\u2026terms_and_conditions_url)");
        // The privacy URL is passed before the terms URL, which matches createTermsSpannable's
        // order of str (privacy) and then str2 (terms).
        textView.setText(createTermsSpannable(text, color, string, string2));
        // LinkMovementMethod routes taps on the text to its ClickableSpan links; without it the
        // terms and privacy links would not respond.
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.termsConditionsTextView))).setMovementMethod(LinkMovementMethod.getInstance());
        root = getView();
        ((AppCompatImageView) (root == null ? null : root.findViewById(ViewIds.ivFAQ))).setOnClickListener(clicked -> onFaqClicked(this, clicked));
        // When the two flavour strings match, a debug label shows the API environment name and
        // base URL and the auth method read from debug_prefs, with the API host added for BANK_ID.
        // Otherwise the label is set to GONE (8).
        if (Intrinsics.areEqual("playstore", "internal")) {
            SharedPreferences sharedPreferences2 = requireContext().getSharedPreferences("debug_prefs", 0);
            ApiEnvironment fromId = ApiEnvironment.companion.fromBaseUrl(getEndpointProvider().getBaseUrl());
            AuthMethod.Companion companion2 = AuthMethod.Companion;
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "debugPrefs");
            AuthMethod fromAuthId = companion2.fromAuthId(companion2.getPreferenceKey(sharedPreferences2));
            StringBuilder sb = new StringBuilder();
            sb.append(fromId.getDisplayName() + " (" + fromId.getBaseUrl() + ")");
            Intrinsics.checkNotNullExpressionValue(sb, "append(value)");
            sb.append('\n');
            String authName = fromAuthId.getDisplayName();
            StringBuilder debugText = sb.append(fromAuthId == AuthMethod.BANK_ID ? authName + " (" + companion2.getApiHost(fromId, sharedPreferences2) + ")" : authName);
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.debugTextView))).setText(debugText.toString());
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.debugTextView))).setVisibility(0);
        } else {
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.debugTextView))).setVisibility(8);
        }
        // Starts after the subtitle text is set, so the first fade-in reveals that text.
        startAnimations();
        // The junior login button is made VISIBLE (0) unconditionally before its click handler is
        // set.
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(ViewIds.btnJuniorLogin))).setVisibility(0);
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(ViewIds.btnJuniorLogin))).setOnClickListener(clicked -> onJuniorLoginClicked(this, clicked));
        root = getView();
        ((ProgressButton) (root == null ? null : root.findViewById(ViewIds.btnLogin))).setOnClickListener(clicked -> onLoginClicked(this, clicked));
        // Attaching is the last step, after every view and listener is set up. The locale is
        // passed as Locale.toString() renders it, for example "en_US".
        LoginContract presenter2 = getPresenter();
        String locale = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault().toString()");
        presenter2.attach(this, locale);
    }

    /**
     * Static target of the FAQ button's listener: it opens the FAQ URL in a custom tab using the
     * clicked view's context, and only then records the FAQ click.
     */
    public static final void onFaqClicked(LoginFragment loginFragment, View view) {
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        new CustomTabOpener(context).open(loginFragment.getString(R.string.intercom_faq_url));
        loginFragment.getAnalytics().track(FaqClickEvent.INSTANCE);
    }

    /**
     * Records the junior login click before asking the navigator to show the junior login intro.
     */
    public static final void onJuniorLoginClicked(LoginFragment loginFragment, View view) {
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        loginFragment.getAnalytics().track(JuniorLoginClickEvent.INSTANCE);
        loginFragment.getNavigation().showJuniorLoginIntro();
    }

    /**
     * Target of the login button; it takes the same path as the auto-login in onResume.
     */
    public static final void onLoginClicked(LoginFragment loginFragment, View view) {
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        loginFragment.login();
    }

    /**
     * Plays the staggered fade-in once. Its end starts the subtitle loop only if the fragment is
     * still added and visible, so a screen left during the intro never starts the loop; a cancel
     * does nothing.
     */
    public final void startAnimations() {
        AnimatorSet createFadeInAnimator = createFadeInAnimator();
        AnimatorSet createFadeOutAnimator = createFadeOutAnimator();
        createFadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (LoginFragment.this.isAdded() && LoginFragment.this.isVisible()) {
                    createFadeOutAnimator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        createFadeInAnimator.start();
    }

    /**
     * Builds three animators that move the logo, the subtitle and the bottom container to a
     * translationY of -18dp and an alpha of 1, each over 500 ms with the same curve. Start delays
     * of 666, 732 and 798 ms stagger them by 66 ms, so the set ends at 798 + 500 = 1298 ms. Only
     * end values are given, so each animator runs from the view's current translation and alpha.
     */
    public final AnimatorSet createFadeInAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        Property<View, Float> property = View.TRANSLATION_Y;
        Util.Companion companion = Util.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // dpToPx converts -18 dp to pixels for the current screen density; the negative
        // translationY moves the views upward.
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat(property, new float[]{companion.dpToPx(requireContext, -18)});
        PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{1.0f});
        View root = getView();
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(root == null ? null : root.findViewById(ViewIds.imgPfcLogo), new PropertyValuesHolder[]{ofFloat, ofFloat2});
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(\n\u2026         fadeIn\n        )");
        ofPropertyValuesHolder.setDuration(TimeUnit.MILLISECONDS.toMillis(500));
        ofPropertyValuesHolder.setStartDelay(TimeUnit.MILLISECONDS.toMillis(666));
        ofPropertyValuesHolder.setInterpolator(new PathInterpolator(0.22f, 0.33f, 0.36f, 1.0f));
        root = getView();
        ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(root == null ? null : root.findViewById(ViewIds.tvSubtitle), new PropertyValuesHolder[]{ofFloat, ofFloat2});
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder2, "ofPropertyValuesHolder(\n\u2026         fadeIn\n        )");
        ofPropertyValuesHolder2.setDuration(TimeUnit.MILLISECONDS.toMillis(500));
        ofPropertyValuesHolder2.setStartDelay(TimeUnit.MILLISECONDS.toMillis(732));
        ofPropertyValuesHolder2.setInterpolator(new PathInterpolator(0.22f, 0.33f, 0.36f, 1.0f));
        root = getView();
        ObjectAnimator ofPropertyValuesHolder3 = ObjectAnimator.ofPropertyValuesHolder(root == null ? null : root.findViewById(ViewIds.llBottomContainer), new PropertyValuesHolder[]{ofFloat, ofFloat2});
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder3, "ofPropertyValuesHolder(\n\u2026         fadeIn\n        )");
        ofPropertyValuesHolder3.setDuration(TimeUnit.MILLISECONDS.toMillis(500));
        ofPropertyValuesHolder3.setStartDelay(TimeUnit.MILLISECONDS.toMillis(798));
        ofPropertyValuesHolder3.setInterpolator(new PathInterpolator(0.22f, 0.33f, 0.36f, 1.0f));
        animatorSet.playTogether(new Animator[]{ofPropertyValuesHolder, ofPropertyValuesHolder2, ofPropertyValuesHolder3});
        return animatorSet;
    }

    /**
     * Returns a set that plays only the 1000 ms fade-out of the subtitle. The 1000 ms fade-in is
     * started from the fade-out's listener instead, which lets the text change between the two.
     * One loop takes 2000 ms: fade out, swap the text, fade in, repeat. Each end checks isAdded
     * and isVisible, so the loop stops by itself once either is false.
     */
    public final AnimatorSet createFadeOutAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        // The alpha targets are 0 and 1, and both animators act on the same subtitle view.
        final PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{0.0f});
        final PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{1.0f});
        View root = getView();
        final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(root == null ? null : root.findViewById(ViewIds.tvSubtitle), new PropertyValuesHolder[]{ofFloat});
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(\n\u2026        fadeOut\n        )");
        root = getView();
        final ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(root != null ? root.findViewById(ViewIds.tvSubtitle) : null, new PropertyValuesHolder[]{ofFloat2});
        Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder2, "ofPropertyValuesHolder(\n\u2026         fadeIn\n        )");
        ofPropertyValuesHolder2.setDuration(TimeUnit.MILLISECONDS.toMillis(1000));
        ofPropertyValuesHolder.setDuration(TimeUnit.MILLISECONDS.toMillis(1000));
        // After fading out, swap in the next subtitle and fade it back in
        ofPropertyValuesHolder.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (LoginFragment.this.isAdded() && LoginFragment.this.isVisible()) {
                    // The text is swapped while alpha is 0, so the change itself is not seen.
                    View fragmentView = LoginFragment.this.getView();
                    ((TextView) (fragmentView == null ? null : fragmentView.findViewById(ViewIds.tvSubtitle))).setText(LoginFragment.nextSubtitleFor(LoginFragment.this));
                    ofPropertyValuesHolder2.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        // After fading in, start fading out again so the subtitles keep cycling
        ofPropertyValuesHolder2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (LoginFragment.this.isAdded() && LoginFragment.this.isVisible()) {
                    ofPropertyValuesHolder.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        animatorSet.play(ofPropertyValuesHolder);
        return animatorSet;
    }

    /**
     * Hands the caption to SpanHelper with the terms span (str2) and the privacy span (str), both
     * drawn in color i. Each span keeps this fragment so that it can reach the analytics on click.
     */
    public final CharSequence createTermsSpannable(CharSequence charSequence, int i, String str, String str2) {
        return SpanHelper.INSTANCE.applySpanArgs(charSequence, new TermsLinkSpan(i, str2, this), new PrivacyLinkSpan(i, str, this));
    }

    @Override
    public void hideError() {
        // Sets light status bars back to true, the reverse of the false set in showError. A
        // missing activity or window skips only this step, and the banner is still hidden.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowUtils.setLightStatusBars(window, true);
            }
        }
        View root = getView();
        ((TopInfoBanner) (root == null ? null : root.findViewById(ViewIds.infoBanner))).hide();
    }

    /**
     * Clears the button's progress and makes the imgBankId image INVISIBLE (4), so the image keeps
     * its layout space and nothing shifts.
     */
    public final void hideLoading() {
        View root = getView();
        ((ProgressButton) (root == null ? null : root.findViewById(ViewIds.btnLogin))).hideProgress();
        root = getView();
        ((AppCompatImageView) (root != null ? root.findViewById(ViewIds.imgBankId) : null)).setVisibility(4);
    }

    /**
     * Returns the injected field, or throws UninitializedPropertyAccessException naming it; the
     * return null after the throw is never reached. The getters below follow the same pattern.
     */
    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 != null) {
            return analytics2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final EndpointProvider getEndpointProvider() {
        EndpointProvider endpointProvider2 = this.endpointProvider;
        if (endpointProvider2 != null) {
            return endpointProvider2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endpointProvider");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver2 = this.eventObserver;
        if (eventObserver2 != null) {
            return eventObserver2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    public final Navigator getNavigation() {
        Navigator navigator = this.navigation;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    /**
     * Static bridge that the fade-out listener uses to advance the subtitle.
     */
    public static final int nextSubtitleFor(LoginFragment loginFragment) {
        return loginFragment.getNextSubtitle();
    }

    /**
     * Returns the current subtitle and advances the index, wrapping to 0 after the last entry.
     * With three entries, successive calls yield subtitle_1, subtitle_2, subtitle_3 and then
     * subtitle_1 again.
     */
    public final int getNextSubtitle() {
        int intValue = this.subtitles.get(this.subtitleIndex).intValue();
        int i = this.subtitleIndex + 1;
        this.subtitleIndex = i;
        if (i == this.subtitles.size()) {
            this.subtitleIndex = 0;
        }
        return intValue;
    }

    public final LoginContract getPresenter() {
        LoginContract loginContract = this.presenter;
        if (loginContract != null) {
            return loginContract;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final AppSettings getSharedPreferences() {
        AppSettings appSettings = this.sharedPreferences;
        if (appSettings != null) {
            return appSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    public final void login() {
        // The progress state is shown before the login event is sent.
        showLoading();
        // Sends the DEFAULT login mode, turned into an event, to the event observer, and then
        // records the click for analytics. Both steps also run for an auto-login from onResume.
        getEventObserver().onEvent(LoginMode.DEFAULT.toEvent());
        getAnalytics().track(LoginClickEvent.INSTANCE);
    }

    /**
     * Shows the button's progress and makes the imgBankId image VISIBLE (0); hideLoading undoes
     * both.
     */
    public final void showLoading() {
        View root = getView();
        ((ProgressButton) (root == null ? null : root.findViewById(ViewIds.btnLogin))).showProgress();
        root = getView();
        ((AppCompatImageView) (root != null ? root.findViewById(ViewIds.imgBankId) : null)).setVisibility(0);
    }

    @Override
    public void showError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Records that an error was shown and sets light status bars to false, which hideError
        // sets back to true, before the message goes into the info banner.
        getAnalytics().track(ErrorShownEvent.INSTANCE);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowUtils.setLightStatusBars(window, false);
            }
        }
        View root = getView();
        View topInfoBanner = root == null ? null : root.findViewById(ViewIds.infoBanner);
        Intrinsics.checkNotNullExpressionValue(topInfoBanner, "infoBanner");
        // Only the message is passed: the banner has no button.
        ((TopInfoBanner) topInfoBanner).show(str, null, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
