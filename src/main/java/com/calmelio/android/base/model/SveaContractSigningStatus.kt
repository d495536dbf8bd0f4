/*
 * Gson model telling separately whether the parent and the child have signed.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class SveaContractSigningStatus(
        @field:SerializedName("parent_signed")
        val parentSigned: Boolean,
        @field:SerializedName("child_signed")
        val childSigned: Boolean
)
