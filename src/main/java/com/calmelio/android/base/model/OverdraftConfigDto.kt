package com.calmelio.android.base.model

import unnamed.Json

/**
 * The anti-stress section is optional and may be null.
 */
data class OverdraftConfigDto(
    @field:Json("anti_stress") val antiStress: AntiStressConfigDto?
)
