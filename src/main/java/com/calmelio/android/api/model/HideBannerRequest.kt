package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * Hides one banner, identified by its type string under key "banner_type".
 */
data class HideBannerRequest(
    @JsonName("banner_type")
    val bannerType: String
)
