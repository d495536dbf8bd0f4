/*
 * Gson request body holding a group's new name and icon, both of them required.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class UpdateGroupRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String
)
