package com.calmelio.android.ui.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.calmelio.android.R;
import com.calmelio.android.app.AppComponent;

import unnamed.AppSettings;
import unnamed.Event2;
import unnamed.JuniorMainFragment;
import unnamed.MainScreenFragment;
import unnamed.NavigationKeys;
import unnamed.SessionBuilder;

/**
 * The app after sign-in: shows the bottom-navigation main screen in its content frame, and the
 * screens opened over it.
 */
public final class MainActivity extends Hilt_MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentFrame comes from this layout, so it must be set before the fragment transaction.
        setContentView(R.layout.activity_main);
        // A recreated activity gets the main screen back with its saved fragments.
        if (savedInstanceState == null) {
            // A junior's device holds the junior's credentials (stored by the QR sign-in, used by the
            // session check at start): its main screen is the junior's own.
            boolean junior = !TextUtils.isEmpty(new AppSettings(this).getJuniorRefreshToken());
            // replace, not add, so only one main fragment sits in the frame.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentFrame, junior ? new JuniorMainFragment() : new MainScreenFragment(),
                            junior ? "JuniorMainFragment::TAG" : "MainScreenFragment::TAG")
                    .commit();
            // The extras the onboarding screen hands on (a Branch link's or a push's) open their screen.
            Bundle extras = getIntent().getBundleExtra(NavigationKeys.Companion.getExtrasKey());
            if (extras != null) {
                // Handled only on a fresh start, so recreating the activity does not open the link
                // a second time.
                component().appNavigator().handleDeepLink(extras);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A session that expired while the app was away starts the app again from sign-in.
        if (!((SessionBuilder) getApplication()).isLoggedIn()) {
            // Checked on every resume, not just at creation.
            component().eventObserver().onEvent(Event2.companion.sessionExpired());
        }
    }

    private AppComponent.ActivityCImpl component() {
        // The concrete component is needed to reach appNavigator and eventObserver.
        return (AppComponent.ActivityCImpl) generatedComponent();
    }
}
