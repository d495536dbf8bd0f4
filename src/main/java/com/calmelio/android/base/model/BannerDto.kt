/*
 * Gson maps a banner with an id, type, view id and string data map, all nullable and defaulting to
 * null.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class BannerDto (
    @field:SerializedName("id") var id: String? = null,
    @field:SerializedName("type") var type: String? = null,
    @field:SerializedName("view_id") var viewId: String? = null,
    @field:SerializedName("data") var data: Map<String, String>? = null
)
