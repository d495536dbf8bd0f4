package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Only feature is tagged with ni2, and its key "~feature" includes the tilde.
 */
data class LastAttributeTouchedData(
     val referrer: String ,
     @field:ni2("~feature") val feature: String
)
