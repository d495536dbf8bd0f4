package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.app.PFCApp;
import com.calmelio.android.backend.BackendStandIn;
import com.calmelio.android.ui.components.button.ProgressButton;
import com.calmelio.android.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the manifest's launcher under the real PFCApp shows the login screen, drawn
 * to the PNG named by the system property start.png; BankID then signs the stand-in user in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFCApp.class)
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
        OnboardingGraph graph = new OnboardingGraph();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        OnboardingGraph.waitFor(() -> {
            View login = activity.findViewById(R.id.btnLogin);
            return login != null && login.isShown() && login.getWidth() > 0;
        });

        File png = new File(System.getProperty("start.png", "target/start.png"));
        draw(activity, png);

        ((ProgressButton) activity.findViewById(R.id.btnLogin)).getButton().performClick();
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
        draw(main, new File(png.getAbsoluteFile().getParentFile(), "start-main.png"));
    }

    private static void draw(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        OnboardingGraph.waitFor(() -> !decor.isLayoutRequested());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
