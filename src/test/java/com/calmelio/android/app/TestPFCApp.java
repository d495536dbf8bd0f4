package com.calmelio.android.app;

import com.google.firebase.provider.FirebaseInitProvider;
import org.robolectric.Robolectric;

/** PFCApp as Android starts it: the manifest's FirebaseInitProvider runs first (Robolectric starts no provider). */
public class TestPFCApp extends PFCApp {
    @Override
    public void onCreate() {
        // Set up before super.onCreate so that Firebase is initialised before PFCApp starts using
        // it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.calmelio.android.firebaseinitprovider");
        super.onCreate();
    }
}
