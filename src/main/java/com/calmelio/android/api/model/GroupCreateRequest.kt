package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * Group creation body; a null icon is still a key, and transactions may be empty.
 */
data class GroupCreateRequest(
    var name: String,
    @JsonName("icon")
    var icon: String?,
    @JsonName("transactions")
    var transactions: List<TxReferenceNumber>
)
