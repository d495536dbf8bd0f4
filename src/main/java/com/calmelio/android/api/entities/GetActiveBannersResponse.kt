/*
 * Wraps the JSON banners array as a list of BannerDto items.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.BannerDto
import com.google.gson.annotations.SerializedName

data class GetActiveBannersResponse(
    @SerializedName("banners")
    val banners: List<BannerDto>
)
