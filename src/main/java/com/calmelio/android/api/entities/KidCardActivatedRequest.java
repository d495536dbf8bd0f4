/*
 * Carries an immutable campaign id under the JSON key campaign_id.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class KidCardActivatedRequest {

    @SerializedName("campaign_id")
    private final String campaignId;

    public KidCardActivatedRequest(String campaignId) {
        // A null argument becomes an empty string, so getCampaignId() never returns null.
        this.campaignId = campaignId == null ? "" : campaignId;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }
}
