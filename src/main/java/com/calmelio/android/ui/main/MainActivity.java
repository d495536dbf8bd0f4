package com.calmelio.android.ui.main;

import android.os.Bundle;

import com.calmelio.android.R;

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
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentFrame, new MainScreenFragment(), "MainScreenFragment::TAG")
                    .commit();
        }
    }
}
