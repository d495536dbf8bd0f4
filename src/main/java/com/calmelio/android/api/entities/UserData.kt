/*
 * Response holding a non-null developer_identity string, mapped to developerIdentity.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("developer_identity") val developerIdentity: String
)
