package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Maps already_signed_and_verified; true means signing and verification are both done.
 */
data class SveaContractSigningResultDto(
        @field:ni2("already_signed_and_verified")
        val isAlreadySigned: Boolean
)
