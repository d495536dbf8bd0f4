package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * developerIdentity is a non-null String with no default, so it is always required.
 */
data class UserData(
    @ni2("developer_identity") val developerIdentity: String
)
