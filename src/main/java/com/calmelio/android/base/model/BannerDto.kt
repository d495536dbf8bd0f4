package com.calmelio.android.base.model

import unnamed.JsonKey

/**
 * Free-form string map whose keys depend on the banner type.
 */
data class BannerDto (
    @field:JsonKey("id") var id: String? = null,
    @field:JsonKey("type") var type: String? = null,
    @field:JsonKey("view_id") var viewId: String? = null,
    @field:JsonKey("data") var data: Map<String, String>? = null
)
