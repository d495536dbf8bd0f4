/*
 * Carries an invitation to join a subscription, naming the inviter and optionally the children;
 * Gson builds it from JSON, and Parcelable passes it between Android components.
 */
package com.calmelio.android.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionInvitation(
        @field:SerializedName("id")
        val id: String,

        @field:SerializedName("inviter_name")
        val inviterFullName: String,

        @field:SerializedName("children_names")
        val childFullNames: List<String>?
)  : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubscriptionInvitation> = object : Parcelable.Creator<SubscriptionInvitation> {
            // Reads in the same order writeToParcel writes; a null id or inviter name makes !!
            // throw.
            override fun createFromParcel(source: Parcel): SubscriptionInvitation = SubscriptionInvitation(source.readString()!!, source.readString()!!, source.createStringArrayList())
            override fun newArray(size: Int): Array<SubscriptionInvitation?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(inviterFullName)
        // A null list is written as a null marker, so createStringArrayList restores null, not an
        // empty list.
        dest.writeStringList(childFullNames)
    }
}
