/*
 * Banner response that exposes only a nullable type string from the type key.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class WidgetsListBannerResponse(
    @SerializedName("type") var type: String?
)
