package com.calmelio.android.ui.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.calmelio.android.R;

import unnamed.AppSettings;
import unnamed.JuniorMainFragment;
import unnamed.MainScreenFragment;

/**
 * The app after sign-in: shows the bottom-navigation main screen in its content frame, and the
 * screens opened over it.
 */
public final class MainActivity extends Hilt_MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated activity gets the main screen back with its saved fragments.
        if (savedInstanceState == null) {
            // A junior's device holds the junior's credentials (stored by the QR sign-in, used by the
            // session check at start): its main screen is the junior's own.
            boolean junior = !TextUtils.isEmpty(new AppSettings(this).getJuniorRefreshToken());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentFrame, junior ? new JuniorMainFragment() : new MainScreenFragment(),
                            junior ? "JuniorMainFragment::TAG" : "MainScreenFragment::TAG")
                    .commit();
        }
    }
}
