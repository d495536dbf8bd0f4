/*
 * Carries the "groups" list that Gson parses from a reply, declared non-nullable.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.GroupDto
import com.google.gson.annotations.SerializedName

data class GetGroupsResponse(
    @field:SerializedName("groups") val groups: List<GroupDto>
)
