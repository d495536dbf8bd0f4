/*
 * Shows a security alert screen whose only handled action is the OK button, which closes the
 * activity and then ends the whole app process.
 */
package com.calmelio.android.safetynet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmelio.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityAlertActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_alert_layout);
        findViewById(R.id.securityOkButton).setOnClickListener(view -> onOkButtonClick(this, view));
    }

    public static final void onOkButtonClick(SecurityAlertActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        // Stops the whole process with status 0, ending every other screen too.
        Runtime.getRuntime().exit(0);
    }
}
