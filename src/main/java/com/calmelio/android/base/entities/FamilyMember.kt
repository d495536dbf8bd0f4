package com.calmelio.android.base.entities

import unnamed.JsonName

/**
 * The when checks over these two subtypes stay exhaustive. JSON keys differ from property names,
 * e.g. "universal_customer_id" fills ucid.
 */
sealed class FamilyMember {
    data class Parent(
            @JsonName("admin") val admin: Boolean,
            @JsonName("universal_customer_id") val ucid: String,
            @JsonName("full_name") val fullName: String
    ) : FamilyMember()

    /**
     * An invited parent has only an id and a phone, with no name or admin flag.
     */
    data class InvitedParent(
            @JsonName("id") val id: String,
            @JsonName("invitee_phone") val phone: String
    ) : FamilyMember()
}
