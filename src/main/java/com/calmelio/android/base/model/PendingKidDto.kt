/*
 * Minimal pending kid record: universal customer id and full name, both declared non-null.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class PendingKidDto(
    @field:SerializedName("universal_customer_id") val ucid: String,
    @field:SerializedName("full_name") val name: String
)
