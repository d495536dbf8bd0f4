/*
 * Overdraft settings holding an optional anti_stress section, left null when the key is absent.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class OverdraftConfigDto(
    @field:SerializedName("anti_stress") val antiStress: AntiStressConfigDto?
)
