/*
 * Request body naming a subscription plan under the plan key. Both the constructor and the setter
 * reject a null plan.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSubscriptionRequest {
    @SerializedName("plan")
    private String plan;

    public CreateSubscriptionRequest(String plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final void setPlan(String plan) {
        Intrinsics.checkNotNullParameter(plan, "<set-?>");
        this.plan = plan;
    }
}
