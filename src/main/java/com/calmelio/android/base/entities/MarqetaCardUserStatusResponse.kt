/*
 * Gson reads the JSON field "status" into the state property and keeps it as a plain string.
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

data class MarqetaCardUserStatusResponse(@SerializedName("status") val state: String)
