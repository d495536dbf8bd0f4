/*
 * Body naming which banner to hide, sent under the banner_type key.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class HideBannerRequest(
    @SerializedName("banner_type")
    val bannerType: String
)
