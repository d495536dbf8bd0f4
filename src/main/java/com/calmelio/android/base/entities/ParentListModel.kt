/*
 * Groups the list of parents with at most one invited parent, which may be null.
 */
package com.calmelio.android.base.entities

data class ParentListModel(
        val parents: List<FamilyMember.Parent>,
        val invitee: FamilyMember.InvitedParent?
)
