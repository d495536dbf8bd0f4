package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for the Branch deep-link SDK. It keeps the identity the app sets and opens every session
 * at once with no referral data; it contacts no server.
 */
public class Branch {
    private static Branch instance;
    private String identity;

    public static synchronized Branch getAutoInstance(Context context) {
        return getInstance();
    }

    public static synchronized Branch getInstance() {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public void setIdentity(String userId) {
        this.identity = userId;
    }

    public void logout() {
        this.identity = null;
    }

    public JSONObject getLatestReferringParams() {
        return new JSONObject();
    }

    public JSONObject getFirstReferringParams() {
        return new JSONObject();
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /** Opens a session: the callback gets empty referral data and no error. */
    public static final class InitSessionBuilder {
        private BranchReferralInitListener callback;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            return this;
        }

        public void init() {
            if (callback != null) {
                callback.onInitFinished(new JSONObject(), null);
            }
        }

        public void reInit() {
            init();
        }
    }
}
