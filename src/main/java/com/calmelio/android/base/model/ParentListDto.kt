/*
 * Parent list response: parents map straight into FamilyMember.Parent entities, and the
 * pending_invitation key fills invitee as an InvitedParent.
 */
package com.calmelio.android.base.model

import com.calmelio.android.base.entities.FamilyMember

import com.google.gson.annotations.SerializedName

data class ParentListDto(
    @field:SerializedName("parents") val parents: List<FamilyMember.Parent>,
    @field:SerializedName("pending_invitation") val invitee: FamilyMember.InvitedParent
)
