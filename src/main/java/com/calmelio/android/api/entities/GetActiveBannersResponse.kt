package com.calmelio.android.api.entities

import com.calmelio.android.base.model.BannerDto
import unnamed.ni2

/**
 * Banners list is declared non-null, so callers iterate without null checks.
 */
data class GetActiveBannersResponse(
    @ni2("banners")
    val banners: List<BannerDto>
)
