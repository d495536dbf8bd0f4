package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * personalId defaults to null, so this request can be built without arguments.
 */
data class StartRegisterKidRequest(
    @ni2("personal_id") val personalId: String? = null
)
