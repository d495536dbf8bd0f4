/*
 * Gson result of a signing request: true when already signed and verified.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class SveaContractSigningResultDto(
        @field:SerializedName("already_signed_and_verified")
        val isAlreadySigned: Boolean
)
