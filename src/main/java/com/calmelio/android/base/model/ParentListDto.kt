package com.calmelio.android.base.model

import com.calmelio.android.base.entities.FamilyMember

import unnamed.Json

/**
 * A pending invitation must be present; this type has no nullable slot for it.
 */
data class ParentListDto(
    @field:Json("parents") val parents: List<FamilyMember.Parent>,
    @field:Json("pending_invitation") val invitee: FamilyMember.InvitedParent
)
