package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.StoreTermsAndConditionsVersionRequest;
import com.calmelio.android.app.PFCApp;
import com.calmelio.android.app.TestPFCApp;
import com.calmelio.android.backend.BackendStandIn;
import com.calmelio.android.push.PFCMessagingService;
import com.calmelio.android.ui.components.button.ProgressButton;
import com.calmelio.android.ui.main.MainActivity;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import java.io.File;
import java.io.FileOutputStream;

import com.google.firebase.messaging.RemoteMessage;

import kotlinx.coroutines.Deferred;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the manifest's launcher under the real PFCApp shows the login screen, drawn
 * to the PNG named by the system property start.png; BankID then signs the stand-in user in. A deep
 * link opens its screen; an expired session leads back to sign-in; a push shows a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPFCApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @BeforeClass
    public static void startBackend() {
        OnboardingGraph.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        OnboardingGraph.stopBackend();
    }

    @Test
    public void startShowsLoginAndBankIdOpensTheMainScreen() throws Exception {
        // Kept so that its analytics recorder can be read once sign-in has finished.
        OnboardingGraph graph = new OnboardingGraph();
        Context app = RuntimeEnvironment.getApplication();
        // The activity class comes from the manifest's launcher intent, so the test starts
        // whatever the app declares as its entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The button must be shown and have a width, so the layout is finished before the links
        // are clicked and the screen is drawn.
        OnboardingGraph.waitFor(() -> {
            View login = activity.findViewById(R.id.btnLogin);
            return login != null && login.isShown() && login.getWidth() > 0;
        });

        // The caption links terms first and privacy second; the logo, BankID and junior art show.
        TextView terms = activity.findViewById(R.id.termsConditionsTextView);
        // The caption's text must be a Spanned holding the links as ClickableSpans, which are
        // clicked directly instead of through touch events.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(terms);
        // getNextStartedActivity removes the intent it returns, so the next check reads only the
        // intent from the second link's click.
        assertEquals(app.getString(R.string.general_terms_and_conditions_url), shadowOf(activity).getNextStartedActivity().getDataString());
        links[1].onClick(terms);
        assertEquals(app.getString(R.string.general_privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());
        for (int id : new int[] {R.id.imgPfcLogo, R.id.imgBankId, R.id.btnJuniorLogin}) {
            assertTrue(activity.findViewById(id).getHeight() > 0);
        }

        // Falls back to target/start.png when the start.png property is unset.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        draw(activity, png);

        ((ProgressButton) activity.findViewById(R.id.btnLogin)).getButton().performClick();
        // peek leaves the intent in place, so getNextStartedActivity on the next line still finds
        // it.
        OnboardingGraph.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BackendStandIn.UCID, graph.analytics.getIdentifiedUser());

        // The main screen opens on the home screen with the widgets the backend gives.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        OnboardingGraph.waitFor(() -> {
            RecyclerView home = main.findViewById(R.id.homeRecyclerView);
            TextView balance = main.findViewById(R.id.tvAccountBalance1);
            return home != null && home.isShown() && balance != null && balance.getText().length() > 0;
        });
        // Written beside the first image, in the same directory.
        draw(main, new File(png.getAbsoluteFile().getParentFile(), "start-main.png"));
    }

    @Test
    public void updatedTermsAreAcceptedWithTheDialogsPositiveButton() {
        new OnboardingGraph();
        // The stand-in user accepted an older terms version, so signing in asks again.
        PFCApp app = (PFCApp) RuntimeEnvironment.getApplication();
        HomeBackend.Companion.signIn();
        // Marks terms version "2" as accepted for the signed-in user, and the wait lets the call
        // finish before the session is dropped.
        Deferred<?> older = app.getApi().storeTermsAndConditionsVersion(new StoreTermsAndConditionsVersionRequest("2"));
        OnboardingGraph.waitFor(older::isCompleted);
        // Dropping the session makes the login below sign in afresh, which brings up the terms
        // check.
        app.getSessionKeeper().invalidateSession();

        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        OnboardingGraph.waitFor(() -> activity.findViewById(R.id.btnLogin) != null);
        ((ProgressButton) activity.findViewById(R.id.btnLogin)).getButton().performClick();
        OnboardingGraph.waitFor(() -> {
            // Polls until the dialog is added under its tag and its positive button is bound,
            // because the click below needs that view.
            ConfirmDialogFragment terms = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TermsAndConditionsUpdatedDialog");
            return terms != null && terms.btnPositive != null;
        });
        ((ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TermsAndConditionsUpdatedDialog")).btnPositive.performClick();
        OnboardingGraph.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeepLinkOpensItsScreenOverTheMainScreen() {
        HomeBackend.Companion.signIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)
                .putExtra(Const.KEY_DEEP_LINK, "calmelio://invite_friends");
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, link).setup().get();
        // Onboarding, given a signed-in user and the link, starts another activity; MainActivity
        // is built from that recorded intent and must end up adding the referral fragment.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(onboarding).getNextStartedActivity()).setup().get();
        OnboardingGraph.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("referral_share_fragment") != null);
    }

    @Test
    public void anExpiredSessionLeadsBackToSignIn() {
        PFCApp app = (PFCApp) RuntimeEnvironment.getApplication();
        HomeBackend.Companion.signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // left idle, the session keeper lets the session lapse while the app is away
        main.pause();
        app.getSessionKeeper().invalidateSession();
        main.resume();
        assertEquals(OnboardingActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void aPushIsShownAndItsTokenReachesTheBackend() {
        Context app = RuntimeEnvironment.getApplication();
        HomeBackend.Companion.signIn();
        PFCMessagingService service = Robolectric.buildService(PFCMessagingService.class).create().get();
        service.onNewToken("push-token-1");
        OnboardingGraph.waitFor(() -> "push-token-1".equals(OnboardingGraph.backend.pushToken(BackendStandIn.UCID)));

        service.onMessageReceived(new RemoteMessage.Builder("push@fcm.googleapis.com")
                .addData("title", "Salary arrived").addData("body", "25 000 kr is on your account").build());
        // The notification comes from the message's data payload alone; the first one posted must
        // carry its title and body.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Salary arrived", shadowOf(shown).getContentTitle().toString());
        assertEquals("25 000 kr is on your account", shadowOf(shown).getContentText().toString());
    }

    private static void draw(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A pending layout could leave the decor at a stale or zero size; Bitmap.createBitmap
        // rejects a zero width or height.
        OnboardingGraph.waitFor(() -> !decor.isLayoutRequested());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // mkdirs creates the target directory if it is absent. For PNG, which is lossless, the
        // quality argument of 100 has no effect.
        png.getAbsoluteFile().getParentFile().mkdirs();
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
