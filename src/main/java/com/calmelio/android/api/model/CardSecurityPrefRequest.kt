/*
 * Carries one non-null boolean that Gson serializes under the JSON key blocked.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class CardSecurityPrefRequest(@field:SerializedName("blocked") val blocked: Boolean)
