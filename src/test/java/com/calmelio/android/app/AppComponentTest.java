package com.calmelio.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.calmelio.android.backend.BackendStandIn;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PreferencesEndpointProvider;

/**
 * The real PFCApp builds AppComponent on start, is injected from it, and the launcher activity is
 * injected through the activity component the component hands out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestPFCApp.class)
public class AppComponentTest {
    private static BackendStandIn backend;

    // Before the class, so the app's Retrofit, built when PFCApp is injected, points at the stand-in.
    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
        System.setProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void appStartsWithSingletonsAndInjectsLauncher() {
        PFCApp app = (PFCApp) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();

        // assertSame: the app must hold the component's own singletons, not equal copies.
        assertSame(app.getRepositoryCleaner(), component.repositoryCleanerProvider.get());
        assertSame(app.getApi(), component.apiProvider.get());
        // Two gets returning one object shows that this provider is scoped.
        assertSame(component.transactionRepositoryProvider.get(), component.transactionRepositoryProvider.get());

        // Creating the activity makes it inject itself through the activity component the app
        // hands out.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).create().get();
        // After an activity has been injected, the session keeper is still the app's single
        // instance.
        assertSame(app.getSessionKeeper(), component.sessionKeeperProvider.get());
        assertSame(component.analyticsProvider.get(), activity.analytics);
        assertNotNull(activity.presenter);
    }
}
