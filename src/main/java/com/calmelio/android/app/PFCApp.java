/*
 * Application class that ties login state, push tokens and third-party SDKs together. The API,
 * credential storage, error handler, repository cleaner and session keeper are injected during
 * super.onCreate, and each getter throws if its field is still null. Creating a session updates
 * the session keeper and persists the id; logout undoes this and wipes repositories. onCreate sets
 * up Intercom, Apptentive, EventBus push posting and Branch.
 */
package com.calmelio.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.apptentive.android.sdk.Apptentive;
import com.apptentive.android.sdk.ApptentiveConfiguration;
import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.app.ErrorTracker;
import com.calmelio.android.ui.onboarding.OnboardingActivity;

import io.branch.referral.Branch;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiErrorHandler;
import unnamed.AuthManager;
import unnamed.CredentialsStorage;
import unnamed.InternalTools;
import unnamed.PushListener;
import unnamed.PushNotifier;
import unnamed.RepositoryCleaner;
import unnamed.SessionBuilder;
import unnamed.SessionKeeper;

public class PFCApp extends Hilt_PFCApp implements SessionBuilder, AuthManager, ErrorTracker, PushListener {

    /**
     * Injected field; it is null until injection runs in Hilt_PFCApp.onCreate, and its getter
     * below throws until then.
     */
    public Api api;

    public CredentialsStorage credentialsStorage;

    public ApiErrorHandler errorHandler;

    public RepositoryCleaner repositoryCleaner;

    public SessionKeeper sessionKeeper;

    @Override
    public void onError(String status, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        // Mask 19 leaves the first, second and fifth arguments at their defaults.
        ApiErrorHandler.reportUnexpectedError$default(getErrorHandler(), null, 0, status, message, null, 19, null);
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        if (Intrinsics.areEqual("playstore", "internal")) {
            super.attachBaseContext(InternalTools.wrapContext(base));
        } else {
            super.attachBaseContext(base);
        }
        // MultiDex.install after attaching the base context lets classes from secondary dex files
        // load on older Android versions.
        MultiDex.install(this);
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means the keeper's current session still holds an id, which logout clears
        // through invalidate.
        return getSessionKeeper().getSession().isValid();
    }

    @Override
    public Session createSession(String turnpikeSessionId, Date expires) {
        Intrinsics.checkNotNullParameter(turnpikeSessionId, "turnpikeSessionId");
        Intrinsics.checkNotNullParameter(expires, "expires");
        // The keeper is updated before the id is persisted, and the returned session is the
        // keeper's current one, the same object isLoggedIn checks.
        getSessionKeeper().updateSession(turnpikeSessionId, expires);
        getCredentialsStorage().storeSessionId(turnpikeSessionId);
        return getSessionKeeper().getSession();
    }

    public final Api getApi() {
        Api api = this.api;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("api");
        return null;
    }

    public final CredentialsStorage getCredentialsStorage() {
        CredentialsStorage credentialsStorage = this.credentialsStorage;
        if (credentialsStorage != null) {
            return credentialsStorage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("credentialsStorage");
        return null;
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;
        if (apiErrorHandler != null) {
            return apiErrorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final RepositoryCleaner getRepositoryCleaner() {
        RepositoryCleaner repositoryCleaner = this.repositoryCleaner;
        if (repositoryCleaner != null) {
            return repositoryCleaner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repositoryCleaner");
        return null;
    }

    public final SessionKeeper getSessionKeeper() {
        SessionKeeper sessionKeeper = this.sessionKeeper;
        if (sessionKeeper != null) {
            return sessionKeeper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionKeeper");
        return null;
    }

    public final void registerApptentive() {
        // Registers the app with Apptentive using a configuration built from a key and a
        // signature.
        ApptentiveConfiguration apptentiveConfiguration = new ApptentiveConfiguration("YOUR_APPTENTIVE_APP_KEY", "YOUR_APPTENTIVE_APP_SIGNATURE");
        Apptentive.register(this, apptentiveConfiguration);
    }

    @Override
    public void logout() {
        Intercom.client().logout();
        Intercom.client().registerUnidentifiedUser();
        // The timer is cancelled first, then the keeper's session loses its id, the stored id is
        // set to null and repositories are emptied.
        getSessionKeeper().cancelTimer();
        getSessionKeeper().getSession().invalidate();
        getCredentialsStorage().storeSessionId(null);
        getRepositoryCleaner().cleanAll();
    }

    @Override
    public void logoutAndRestart(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logout();
        // Beyond logout, also logs out of Branch and starts OnboardingActivity as the root of a
        // new task, clearing the back stack, then finishes the calling activity.
        Branch.getInstance().logout();
        Intent intent = new Intent(activity, OnboardingActivity.class);
        activity.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
        activity.finish();
    }

    @Override
    public void onCreate() {
        // super.onCreate performs injection first, so the getters work from here on.
        super.onCreate();
        initializeIntercom();
        // Right after initialization Intercom is logged out and given an unidentified user, so
        // each app start begins anonymous.
        Intercom.client().logout();
        Intercom.client().registerUnidentifiedUser();
        registerApptentive();
        // The pushes PFCMessagingService receives are shown as notifications.
        EventBus.getDefault().register(new PushNotifier.Poster(this));
        Branch.getAutoInstance(this);
        if (Intrinsics.areEqual("playstore", "internal")) {
            InternalTools.initialize(this, "YOUR_INTERNAL_TOOLS_KEY", "YOUR_INTERNAL_TOOLS_SECRET");
            InternalTools.enable();
        }
    }

    @Override
    public void onPushToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token goes to the backend through RegisterPushToken with the session keeper, error
        // handler and API, and separately to Intercom for its own push messages.
        RegisterPushToken.INSTANCE.registerToken(getSessionKeeper(), token, this, getErrorHandler(), getApi());
        new IntercomPushClient().sendTokenToIntercom(this, token);
    }

    public final void initializeIntercom() {
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        // GONE hides both the Intercom launcher and its in-app messages.
        Intercom.Visibility visibility = Intercom.Visibility.GONE;
        Intercom.client().setLauncherVisibility(visibility);
        Intercom.client().setInAppMessageVisibility(visibility);
    }
}
