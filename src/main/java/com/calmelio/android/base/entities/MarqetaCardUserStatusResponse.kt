package com.calmelio.android.base.entities

import unnamed.ni2

/**
 * The JSON key is "status" while the property is named state; renaming the property leaves the key
 * unchanged.
 */
data class MarqetaCardUserStatusResponse(@ni2("status") val state: String)
