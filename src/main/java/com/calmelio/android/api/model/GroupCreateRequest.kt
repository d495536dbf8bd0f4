/*
 * Group creation body; name has no annotation, so Gson keys it by property name, while icon may be
 * null.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class GroupCreateRequest(
    var name: String,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("transactions")
    var transactions: List<TxReferenceNumber>
)
