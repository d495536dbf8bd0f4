/*
 * Keeps app flags and strings in SharedPreferences. Most values live in a file named after the
 * package, and the two refresh-token values live in a separate junior file. The card and analytics
 * files are only read to move legacy entries into the package file. Construction opens all four
 * files; if either legacy file still holds its known key, the constructor copies the values over
 * and empties both legacy files. Setters write through apply, so later reads on this object see
 * the change at once while the disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    public final Context context;
    /**
     * Holds every key this class uses except the two junior refresh-token entries.
     */
    public final SharedPreferences defaultPrefs;
    public final SharedPreferences cardPrefs;
    public final SharedPreferences analyticsPrefs;
    public final SharedPreferences juniorPrefs;

    // The companion instance is created but not kept.
    static {
        new Companion(null);
    }

    public AppSettings(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        this.defaultPrefs = sharedPreferences;
        this.cardPrefs = this.context.getSharedPreferences("card-repository-prefs", Context.MODE_PRIVATE);
        this.analyticsPrefs = this.context.getSharedPreferences("analytics-prefs", Context.MODE_PRIVATE);
        this.juniorPrefs = this.context.getSharedPreferences("junior-prefs", Context.MODE_PRIVATE);
        // Migration runs only while a legacy key is present. It clears both legacy files, so a
        // later construction skips it.
        if (this.cardPrefs.contains("KEY_RETRY_ACTIVATE_CARD") || this.analyticsPrefs.contains("KEY_BRANCH_IO_REFERRER")) {
            final SharedPreferences cardPrefs = this.cardPrefs;
            Intrinsics.checkNotNullExpressionValue(cardPrefs, "cardSharedPreferences");
            final SharedPreferences analyticsPrefs = this.analyticsPrefs;
            Intrinsics.checkNotNullExpressionValue(analyticsPrefs, "analyticSharedPreferences");
            this.migrateLegacyPrefs(cardPrefs, analyticsPrefs);
        }
    }

    /**
     * Copies the retry flag only when it is true and the referrer only when it is non-empty. A
     * false flag or an empty referrer therefore leaves any value already in the package file
     * untouched.
     */
    public final void migrateLegacyPrefs(final SharedPreferences sharedPreferences, final SharedPreferences sharedPreferences2) {
        final boolean retryActivateCard = sharedPreferences.getBoolean("KEY_RETRY_ACTIVATE_CARD", false);
        if (retryActivateCard) {
            this.setRetryActivateCard(retryActivateCard);
        }
        final String string = sharedPreferences2.getString("KEY_BRANCH_IO_REFERRER", null);
        final boolean referrerMissing = string == null || string.length() == 0;
        if (!referrerMissing) {
            this.setBranchIoReferrer(string);
        }
        // Both legacy files are wiped entirely, including keys not read above, which keeps the
        // constructor's check from triggering again.
        sharedPreferences.edit().clear().apply();
        sharedPreferences2.edit().clear().apply();
    }

    public final void setRetryActivateCard(final boolean b) {
        this.defaultPrefs.edit().putBoolean("KEY_RETRY_ACTIVATE_CARD", b).apply();
    }

    public final void setAppUsed(final boolean b) {
        this.defaultPrefs.edit().putBoolean("KEY_IS_APP_USED", b).apply();
    }

    public final void setBranchIoCampaign(final String s) {
        this.defaultPrefs.edit().putString("KEY_BRANCH_IO_CAMPAIGN", s).apply();
    }

    public final void setNewCustomer(final boolean b) {
        this.defaultPrefs.edit().putBoolean("KEY_IS_NEW_CUSTOMER", b).apply();
    }

    public final void setBranchIoReferrer(final String s) {
        this.defaultPrefs.edit().putString("KEY_BRANCH_IO_REFERRER", s).apply();
    }

    /**
     * Token values go to the junior file rather than the package file, so migration never touches
     * them.
     */
    public final void setJuniorRefreshToken(final String s) {
        this.juniorPrefs.edit().putString("KEY_JUNIOR_REFRESH_TOKEN", s).apply();
    }

    public final void setJuniorRefreshTokenId(final String s) {
        this.juniorPrefs.edit().putString("KEY_JUNIOR_REFRESH_TOKEN_ID", s).apply();
    }

    public final void setAutoLogin(final boolean b) {
        this.defaultPrefs.edit().putBoolean("KEY_AUTO_LOGIN", b).apply();
    }

    public final void setRegisteredUser(final boolean b) {
        this.defaultPrefs.edit().putBoolean("KEY_REGISTERED_USER", b).apply();
    }

    public final void setDuoAlreadyActivated(final String s, final boolean b) {
        Intrinsics.checkNotNullParameter(s, "ucid");
        final SharedPreferences.Editor edit = this.defaultPrefs.edit();
        // The ucid is appended to the fixed prefix, so each ucid gets its own entry; ucid abc gets
        // a key ending in :abc.
        final String stringPlus = Intrinsics.stringPlus("KEY_DUO_ALREADY_ACTIVATED:", s);
        final SharedPreferences.Editor editor = edit;
        final String str = stringPlus;
        final boolean b2 = b;
        editor.putBoolean(str, b2).apply();
    }

    public final void setMarqetaWarningDisplayCount(final int n) {
        this.defaultPrefs.edit().putInt("KEY_MARQETA_WARNING_DISPLAY_COUNT_PHASE1", n).apply();
    }

    public final void setChallengeId(final String s) {
        this.defaultPrefs.edit().putString("KEY_CHALLENGE_ID", s).apply();
    }

    public final void setDismissMilestoneDot(final boolean b) {
        this.defaultPrefs.edit().putBoolean("KEY_DISMISS_MILESTONE_DOT", b).apply();
    }

    public final void setFamilyIntroShown(final boolean b) {
        this.defaultPrefs.edit().putBoolean("KEY_FAMILY_INTRO_HAS_BEEN_SHOWN", b).apply();
    }

    /**
     * String getters here return null when the key has never been written.
     */
    public final String getBranchIoCampaign() {
        return this.defaultPrefs.getString("KEY_BRANCH_IO_CAMPAIGN", null);
    }

    public final String getBranchIoReferrer() {
        return this.defaultPrefs.getString("KEY_BRANCH_IO_REFERRER", null);
    }

    public final String getJuniorRefreshToken() {
        return this.juniorPrefs.getString("KEY_JUNIOR_REFRESH_TOKEN", null);
    }

    public final String getJuniorRefreshTokenId() {
        return this.juniorPrefs.getString("KEY_JUNIOR_REFRESH_TOKEN_ID", null);
    }

    public final int getMarqetaWarningDisplayCount() {
        // Returns -1 when no count has been stored, which keeps that case apart from a stored 0.
        return this.defaultPrefs.getInt("KEY_MARQETA_WARNING_DISPLAY_COUNT_PHASE1", -1);
    }

    public final String getChallengeId() {
        return this.defaultPrefs.getString("KEY_CHALLENGE_ID", null);
    }

    /**
     * Boolean getters here return false when the key is absent.
     */
    public final boolean isDismissMilestoneDot() {
        return this.defaultPrefs.getBoolean("KEY_DISMISS_MILESTONE_DOT", false);
    }

    public final boolean isAutoLogin() {
        return this.defaultPrefs.getBoolean("KEY_AUTO_LOGIN", false);
    }

    public final boolean isRegisteredUser() {
        return this.defaultPrefs.getBoolean("KEY_REGISTERED_USER", false);
    }

    public final boolean isDuoAlreadyActivated(final String s) {
        Intrinsics.checkNotNullParameter(s, "ucid");
        // Reads the same per-ucid key that setDuoAlreadyActivated writes.
        return this.defaultPrefs.getBoolean(Intrinsics.stringPlus("KEY_DUO_ALREADY_ACTIVATED:", s), false);
    }

    /**
     * Declares only constructors; the DefaultConstructorMarker overload delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
