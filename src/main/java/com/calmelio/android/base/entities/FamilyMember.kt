/*
 * Models a family member as either a parent or an invited parent, and Gson annotations map JSON
 * keys to fields. Code handling a member can match on the sealed subtypes exhaustively.
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

sealed class FamilyMember {
    data class Parent(
            @SerializedName("admin") val admin: Boolean,
            @SerializedName("universal_customer_id") val ucid: String,
            @SerializedName("full_name") val fullName: String
    ) : FamilyMember()

    data class InvitedParent(
            @SerializedName("id") val id: String,
            @SerializedName("invitee_phone") val phone: String
    ) : FamilyMember()
}
