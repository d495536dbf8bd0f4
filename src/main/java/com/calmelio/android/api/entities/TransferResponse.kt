/*
 * Response carrying only an optional id string, read from the id key.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class TransferResponse(
    @SerializedName("id") val id: String?
)
