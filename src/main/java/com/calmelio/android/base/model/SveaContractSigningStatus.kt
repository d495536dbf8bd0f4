package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Each party's signing is tracked separately, so both flags are needed to know the contract is
 * fully signed.
 */
data class SveaContractSigningStatus(
        @field:ni2("parent_signed")
        val parentSigned: Boolean,
        @field:ni2("child_signed")
        val childSigned: Boolean
)
