package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * type is a nullable free-form String, not limited to any fixed set of values here.
 */
data class WidgetsListBannerResponse(
    @ni2("type") var type: String?
)
