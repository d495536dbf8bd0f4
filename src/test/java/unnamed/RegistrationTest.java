package unnamed;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calmelio.android.R;
import com.calmelio.android.app.PFCApp;
import com.calmelio.android.ui.components.digitsinput.DigitsInput;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Registration after BankID: phone number, SMS code and email against the backend stand-in, which
 * then refuses the stand-in person as already a customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFCApp.class)
public class RegistrationTest {
    private OnboardingActivity activity;
    private ScreenRouter registration;

    @BeforeClass
    public static void startBackend() {
        OnboardingGraph.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        OnboardingGraph.stopBackend();
    }

    @Before
    public void setUp() {
        new OnboardingGraph();
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        registration = OnboardingGraph.registration(activity);
    }

    private Fragment shown(String tag) {
        OnboardingGraph.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void registersPhoneCodeAndEmail() {
        activity.showSuccess();
        Fragment phone = shown("EnterPhoneNumber");
        ((EditText) phone.requireView().findViewById(R.id.inputPhone)).setText("070-123 45 67");
        phone.requireView().findViewById(R.id.btnNext).performClick();

        Fragment verification = shown("PhoneVerification");
        assertEquals("+46701234567", registration.getPhoneNumber());
        // The backend stand-in's SMS code.
        ((DigitsInput) verification.requireView().findViewById(R.id.inputVerificationCode)).setText("123456");

        Fragment email = shown("EnterEmail");
        assertEquals("123456", registration.getVerificationCode());
        ((TextInput) email.requireView().findViewById(R.id.inputEmail)).setText("sam@example.com");
        email.requireView().findViewById(R.id.checkBoxYes).performClick();
        email.requireView().findViewById(R.id.btnNext).performClick();

        // The customer is asked for; the stand-in person is one already, so the email step shows
        // the backend's refusal.
        OnboardingGraph.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SimpleDialogFragment") != null);
        assertEquals("sam@example.com", registration.getEmail());
        assertTrue(registration.getReceive());
    }

    @Test
    public void invalidPhoneNumberIsShownOnTheField() {
        activity.showSuccess();
        Fragment phone = shown("EnterPhoneNumber");
        EditText input = phone.requireView().findViewById(R.id.inputPhone);
        input.setText("12345");
        phone.requireView().findViewById(R.id.btnNext).performClick();

        OnboardingGraph.waitFor(() -> input.getError() != null);
        assertEquals(activity.getString(R.string.enter_phone_error_invalid_phone), input.getError().toString());
        assertEquals(null, registration.getPhoneNumber());
    }

    @Test
    public void nextNeedsAValidEmailAndOneMarketingChoice() {
        activity.getOnboardingNavigation().showEnterEmail();
        Fragment email = shown("EnterEmail");
        TextInput input = email.requireView().findViewById(R.id.inputEmail);
        android.view.View next = email.requireView().findViewById(R.id.btnNext);

        input.setText("sam@example");
        email.requireView().findViewById(R.id.checkBoxNo).performClick();
        assertFalse(next.isEnabled());

        input.setText("sam@example.com");
        assertTrue(next.isEnabled());
        assertFalse(registration.getReceive());
    }
}
