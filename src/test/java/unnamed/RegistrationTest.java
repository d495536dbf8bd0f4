/*
 * Drives the onboarding screens of an OnboardingActivity built by Robolectric against a backend
 * that OnboardingGraph starts once for the whole class and stops after it. Each test builds a new
 * activity and takes the registration ScreenRouter from OnboardingGraph. It then finds each step's
 * fragment by tag through shown, fills in its inputs, clicks, and checks either what the router
 * recorded or which screen, dialog or activity came next. The signer property, set in
 * signAndRegister or in the login-button test, picks whom the BankID signing is for. signerBack
 * clears it after every test, so it never carries over into the next test.
 */
package unnamed;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.Customer;
import com.calmelio.android.backend.BackendStandIn;
import com.calmelio.android.ui.components.button.ProgressButton;
import com.calmelio.android.ui.main.MainActivity;
import com.calmelio.android.app.PFCApp;
import com.calmelio.android.app.TestPFCApp;
import com.calmelio.android.ui.components.digitsinput.DigitsInput;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import kotlinx.coroutines.Deferred;

import org.junit.After;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration after BankID: phone number, SMS code and email against the backend stand-in, which
 * refuses the stand-in person as already a customer, registers a new person and refuses one under 18.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPFCApp.class)
public class RegistrationTest {
    private OnboardingActivity activity;
    /**
     * The tests only read from this router: the phone number, code, email and marketing choice
     * that the steps handed to it.
     */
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
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test clicks.
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        registration = OnboardingGraph.registration(activity);
    }

    /**
     * Returns the fragment only once it has a view, so requireView on the result does not throw.
     * The lookup is repeated after the wait because the lambda keeps no reference to the fragment
     * it found.
     */
    private Fragment shown(String tag) {
        OnboardingGraph.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void registersPhoneCodeAndEmail() {
        // Starts at the phone step without any login click; shown then waits for EnterPhoneNumber.
        activity.showSuccess();
        Fragment phone = shown("EnterPhoneNumber");
        ((EditText) phone.requireView().findViewById(R.id.inputPhone)).setText("070-123 45 67");
        phone.requireView().findViewById(R.id.btnNext).performClick();

        Fragment verification = shown("PhoneVerification");
        // The typed 070-123 45 67 is kept as +46701234567: the dash and spaces are dropped and the
        // leading 0 is replaced by +46.
        assertEquals("+46701234567", registration.getPhoneNumber());
        // The backend stand-in's SMS code.
        ((DigitsInput) verification.requireView().findViewById(R.id.inputVerificationCode)).setText("123456");

        // No button is clicked: the code step moves on by itself once the six digits are in, and
        // the router has stored them by then.
        Fragment email = shown("EnterEmail");
        assertEquals("123456", registration.getVerificationCode());
        ((TextInput) email.requireView().findViewById(R.id.inputEmail)).setText("sam@example.com");
        // checkBoxYes makes getReceive report true; checkBoxNo, used in signAndRegister and in the
        // last test, makes it false.
        email.requireView().findViewById(R.id.checkBoxYes).performClick();
        email.requireView().findViewById(R.id.btnNext).performClick();

        // The customer is asked for; the stand-in person is one already, so the email step shows
        // the backend's refusal.
        OnboardingGraph.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SimpleDialogFragment") != null);
        // Checked after the refusal dialog appears: the email and the choice stay stored even
        // though the backend refused the registration.
        assertEquals("sam@example.com", registration.getEmail());
        assertTrue(registration.getReceive());
    }

    /** The person signs with BankID, is no customer yet, and goes through the phone, code and email steps. */
    private void signAndRegister(String signer) {
        // Set before the login click below, so the signing that the click starts is for this
        // signer.
        System.setProperty(BackendStandIn.SIGNER_PROPERTY, signer);
        // The login button may not exist right after setup, so its lookup waits. The click goes to
        // the inner button of the ProgressButton.
        OnboardingGraph.waitFor(() -> activity.findViewById(R.id.btnLogin) != null);
        ((ProgressButton) activity.findViewById(R.id.btnLogin)).getButton().performClick();
        Fragment phone = shown("EnterPhoneNumber");
        ((EditText) phone.requireView().findViewById(R.id.inputPhone)).setText("070-555 12 34");
        phone.requireView().findViewById(R.id.btnNext).performClick();
        ((DigitsInput) shown("PhoneVerification").requireView().findViewById(R.id.inputVerificationCode)).setText("123456");
        Fragment email = shown("EnterEmail");
        ((TextInput) email.requireView().findViewById(R.id.inputEmail)).setText("robin@example.com");
        email.requireView().findViewById(R.id.checkBoxNo).performClick();
        email.requireView().findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void theLoginButtonWaitsWhileBankIdSignsAndIsFreeAgainAfter() {
        System.setProperty(BackendStandIn.SIGNER_PROPERTY, "198503151238 Robin Nyberg");
        OnboardingGraph.waitFor(() -> activity.findViewById(R.id.btnLogin) != null);
        ProgressButton login = activity.findViewById(R.id.btnLogin);
        login.getButton().performClick();
        // Checked before any wait, while the signing is still running: during that time the inner
        // button does not take clicks.
        assertFalse(login.getButton().isClickable());

        shown("EnterPhoneNumber");
        // The phone step being shown means the signing has ended, and by then the button takes
        // clicks again.
        assertTrue(login.getButton().isClickable());
    }

    @After
    public void signerBack() {
        // Runs after every test, including those that never set the property; clearing a property
        // that is not set does nothing.
        System.clearProperty(BackendStandIn.SIGNER_PROPERTY);
    }

    @Test
    public void aNewPersonRegistersAndReachesTheMainScreen() {
        signAndRegister("198503151238 Robin Nyberg");
        // Waits for the startActivity call. peekNextStartedActivity leaves the intent queued, so
        // getNextStartedActivity can still take it and check that it targets MainActivity.
        OnboardingGraph.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The application's session now holds a customer built from the signer's personal number
        // and the email typed in.
        Customer customer = ((PFCApp) activity.getApplication()).getSessionKeeper().getSession().getCustomer();
        assertEquals("198503151238", customer.getPersonalNumber());
        assertEquals("robin@example.com", customer.getEmail());

        // The renewed session is still the new customer's.
        PFCApp app = (PFCApp) activity.getApplication();
        // Kept so the wait below can tell when the renewal has happened: it ends only once the
        // session id differs from this one.
        String first = app.getSessionKeeper().getSession().getTurnpikeSessionId();
        app.getSessionKeeper().renewNow();
        OnboardingGraph.waitFor(() -> !first.equals(app.getSessionKeeper().getSession().getTurnpikeSessionId()));
        // Fetched after the renewal, so a matching personal number shows that the new session id
        // still belongs to the same customer.
        Deferred<ApiResult<Customer>> profile = app.getApi().getCustomerProfile();
        OnboardingGraph.waitFor(profile::isCompleted);
        // The cast assumes the call succeeded; a failed call would throw ClassCastException here
        // and fail the test.
        assertEquals("198503151238", ((ApiResult.ApiCallSuccess<Customer>) profile.getCompleted()).getBody().getPersonalNumber());
    }

    @Test
    public void anUnderAgePersonIsRefusedAndShownTheUnderAgeScreen() {
        // This signer is the one the backend refuses as under 18.
        signAndRegister("201506101235 Kim Nyberg");
        // Waits until the refusal dialog exists and its button field is set, because the click
        // below needs both.
        OnboardingGraph.waitFor(() -> {
            MessageDialogFragment refusal = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SimpleDialogFragment");
            return refusal != null && refusal.button != null;
        });
        ((MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SimpleDialogFragment")).button.performClick();
        // Dismissing the refusal leads to the under-age screen, and closing that screen finishes
        // the onboarding activity.
        shown("user_underaged_fragment").requireView().findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invalidPhoneNumberIsShownOnTheField() {
        activity.showSuccess();
        Fragment phone = shown("EnterPhoneNumber");
        EditText input = phone.requireView().findViewById(R.id.inputPhone);
        // An input that the phone step rejects: the error text ends up on the field and nothing
        // reaches the router.
        input.setText("12345");
        phone.requireView().findViewById(R.id.btnNext).performClick();

        // Waited for because the error may be set after the click returns.
        OnboardingGraph.waitFor(() -> input.getError() != null);
        assertEquals(activity.getString(R.string.enter_phone_error_invalid_phone), input.getError().toString());
        assertEquals(null, registration.getPhoneNumber());
    }

    @Test
    public void nextNeedsAValidEmailAndOneMarketingChoice() {
        // Opens the email step directly, so no phone or code step comes before it.
        activity.getOnboardingNavigation().showEnterEmail();
        Fragment email = shown("EnterEmail");
        TextInput input = email.requireView().findViewById(R.id.inputEmail);
        android.view.View next = email.requireView().findViewById(R.id.btnNext);

        input.setText("sam@example");
        email.requireView().findViewById(R.id.checkBoxNo).performClick();
        // With an address that has no dot after the @, next stays disabled even though a marketing
        // choice has been made.
        assertFalse(next.isEnabled());

        input.setText("sam@example.com");
        // Only the email changed, so the email alone was holding next back. With the No box
        // ticked, getReceive is false.
        assertTrue(next.isEnabled());
        assertFalse(registration.getReceive());
    }
}
