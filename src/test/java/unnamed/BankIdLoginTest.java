package unnamed;

import android.content.Intent;

import com.calmelio.android.R;
import com.calmelio.android.backend.BackendStandIn;
import com.calmelio.android.ui.components.button.ProgressButton;
import com.calmelio.android.ui.main.MainActivity;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The launcher signs the stand-in user in with BankID and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApp.class)
public class BankIdLoginTest {
    private OnboardingGraph graph;

    @Before
    public void setUp() {
        graph = new OnboardingGraph();
    }

    @After
    public void tearDown() {
        graph.stop();
    }

    @Test
    public void bankIdLoginOpensTheMainScreen() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        OnboardingGraph.waitFor(() -> activity.findViewById(R.id.btnLogin) != null);

        ProgressButton login = activity.findViewById(R.id.btnLogin);
        login.getButton().performClick();

        OnboardingGraph.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(BackendStandIn.UCID, graph.analytics.getIdentifiedUser());
    }
}
