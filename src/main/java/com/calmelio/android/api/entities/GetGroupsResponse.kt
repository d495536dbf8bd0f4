package com.calmelio.android.api.entities

import com.calmelio.android.base.model.GroupDto
import unnamed.ni2

/**
 * Unlike the sibling responses, groups is non-nullable, so code reading it expects the list to be
 * present.
 */
data class GetGroupsResponse(
    @field:ni2("groups") val groups: List<GroupDto>
)
