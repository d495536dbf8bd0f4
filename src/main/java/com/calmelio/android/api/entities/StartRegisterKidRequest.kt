/*
 * Gson request body; personalId defaults to null and is serialized under personal_id.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class StartRegisterKidRequest(
    @SerializedName("personal_id") val personalId: String? = null
)
