package unnamed;

import android.os.Looper;

import com.calmelio.android.api.Api;
import com.calmelio.android.app.AppComponent;
import com.calmelio.android.app.PFCApp;
import com.calmelio.android.backend.BackendStandIn;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The real PFCApp pointed at the backend stand-in, and the objects its component hands the
 * onboarding screens.
 */
final class OnboardingGraph {
    static BackendStandIn backend;
    final PFCApp app = (PFCApp) RuntimeEnvironment.getApplication();
    final AppComponent component = (AppComponent) app.generatedComponent();
    final Analytics analytics = component.analyticsProvider.get();
    final EndpointProvider endpoint = component.endpointProviderProvider.get();
    final Api api = component.apiProvider.get();

    /** Before the class: PFCApp builds the Api as it starts. */
    static void startBackend() {
        backend = BackendStandIn.start();
        // This must be set before PFCApp starts, since the Api built then takes its base URL from
        // this property.
        System.setProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY, backend.baseUrl());
    }

    static void stopBackend() {
        // Cleared before stopping, so no later class builds an Api against a stopped backend.
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY);
        backend.stop();
    }

    OnboardingGraph() {
        // Frames wait for the clock, so the login screen's endless subtitle animation runs only as
        // far as waitFor moves time on.
        ShadowChoreographer.setPaused(true);
    }

    /** What the registration steps of the activity entered. */
    static ScreenRouter registration(Object activity) {
        return ((AppComponent.ActivityCImpl) ((GeneratedComponentManager<?>) activity).generatedComponent()).parent.screenRouter();
    }

    /** Runs the main looper until the condition holds, for at most 30 seconds of wall clock. */
    static void waitFor(BooleanSupplier condition) {
        // 30 seconds is 30 × 10^9 ns.
        long deadline = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < deadline);
            // idleFor advances the main looper's clock by 20 ms and runs what falls due. The real
            // sleep gives background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption ends the wait, rethrown unchecked so the method needs no throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
    }
}
