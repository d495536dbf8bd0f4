/*
 * Gson model for the upgrade-check reply, holding a single upgrade_status string. The three
 * constants name the string values defined for that status, and the companion exposes the same
 * constants through getters.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppUpgradeResponse {

    public static final Companion Companion = new Companion(null);
    public static final String FORCE_UPGRADE = "force_upgrade";
    public static final String SUGGEST_UPGRADE = "suggest_upgrade";
    public static final String NO_UPGRADE = "no_upgrade";

    /**
     * Stays null when the reply leaves the field out, so check for null before comparing it with
     * the constants.
     */
    @SerializedName("upgrade_status")
    private String upgradeStatus;

    public final String getUpgradeStatus() {
        return this.upgradeStatus;
    }

    public final void setUpgradeStatus(final String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getFORCE_UPGRADE() {
            return AppUpgradeResponse.FORCE_UPGRADE;
        }

        public final String getSUGGEST_UPGRADE() {
            return AppUpgradeResponse.SUGGEST_UPGRADE;
        }

        public final String getNO_UPGRADE() {
            return AppUpgradeResponse.NO_UPGRADE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
