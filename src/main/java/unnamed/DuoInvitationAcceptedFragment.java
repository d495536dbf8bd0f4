/*
 * Screen for an accepted duo invitation. When its view is created, it applies top insets to the
 * toolbar and bottom insets to the root, and plays a Lottie animation after a short delay. It also
 * wires the toolbar action to go back, and the top-up button to go back and then open the
 * duo-activated success screen through the navigator held in navigation. Views are found through
 * getView each time, so this wiring works only while the view exists.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

public final class DuoInvitationAcceptedFragment extends Hilt_DuoInvitationAcceptedFragment {
    public AppNavigator navigation;
    public Analytics viewModel;

    static {
        new Companion(null);
    }

    public DuoInvitationAcceptedFragment() {
        super(com.calmelio.android.R.layout.fragment_duo_invitation_accepted);
    }

    /**
     * Static so that the delayed lambda can call it; if the view is destroyed before the delay
     * ends, getView returns null and nothing plays.
     */
    public static final void playLottieAnimation(DuoInvitationAcceptedFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        View view = fragment.getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(ViewIds.lottie_anim_activated));
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * The back press comes first and closes this screen, then the navigator opens the success
     * screen; if there is no activity, only the back step is skipped.
     */
    public static final void onTopUpClicked(DuoInvitationAcceptedFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        ComponentActivity activity = fragment.getActivity();
        if(activity != null) {
            activity.onBackPressed();
        }

        fragment.getNavigation().openDuoActivatedSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View v = getView();
        View toolbar = v == null ? null : v.findViewById(ViewIds.toolbar);
        // Throws a null-check exception if the layout has no toolbar.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);

        ViewExtensions.applyBottomInsets(view);

        final DuoInvitationAcceptedFragment fragment = this;
        // The animation starts 200 ms after the view is created, and the lambda captures the
        // fragment rather than the view.
        view.postDelayed(() -> playLottieAnimation(fragment), 200);

        // The cast assumes the toolbar is a ToolbarView; if getView returns null, setting the
        // listener throws.
        v = getView();
        ((ToolbarView)(v == null ? null : v.findViewById(ViewIds.toolbar))).setOnActionClickListener(new Function1<View,Unit>() {

            @Override
            public Unit invoke(View view) {
                onBackClick(view);
                return Unit.INSTANCE;
            }

            public void onBackClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ComponentActivity activity = fragment.getActivity();
                if(activity != null) {
                    activity.onBackPressed();
                }
            }
        });

        v = getView();
        Button btn = v == null ? null : v.findViewById(ViewIds.btnTopUp);
        // Clicks go through onTopUpClicked with the captured fragment, which goes back first and
        // then navigates.
        btn.setOnClickListener((clickedView) -> onTopUpClicked(fragment, clickedView));
    }

    /**
     * Returns the navigator, or throws an uninitialized-property exception if it has not been set,
     * so the trailing null return is never reached.
     */
    public final AppNavigator getNavigation() {
        AppNavigator navigation = this.navigation;
        if (navigation != null) {
            return navigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
