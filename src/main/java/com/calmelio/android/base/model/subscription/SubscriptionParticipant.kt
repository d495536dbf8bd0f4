/*
 * Models one subscription participant read from JSON, with equality and hashing keyed only on
 * ucid.
 */
package com.calmelio.android.base.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionParticipant(
    @SerializedName("ucid")
    val ucid: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("full_name")
    var fullName: String?,
) {
    // Participants are considered equal when they share the same ucid.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SubscriptionParticipant
        if (ucid != other.ucid) return false
        return true
    }

    override fun hashCode(): Int {
        // Two participants whose ucid is null both hash to 0 and are equal under equals.
        return ucid?.hashCode() ?: 0
    }

    companion object {
        /**
         * A sentinel value that equals any participant sharing its ucid, whatever the other fields
         * hold.
         */
        val INVITE_PARTICIPANT = SubscriptionParticipant("invite_participant", null, null, null)
    }
}
