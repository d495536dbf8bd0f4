/*
 * Card freeze toggle body; state is sent under the freeze key, not its own name.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class ToggleFreezeMarqetaCardRequest(
    @SerializedName("freeze")
    val state: Boolean
)
