/*
 * referrer uses its own name as its JSON key, and feature maps "~feature".
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class LastAttributeTouchedData(
     val referrer: String ,
     @field:SerializedName("~feature") val feature: String
)
