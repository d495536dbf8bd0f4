package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * The JSON key is "freeze": true freezes the card, false unfreezes it.
 */
data class ToggleFreezeMarqetaCardRequest(
    @JsonName("freeze")
    val state: Boolean
)
