package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * The only field, id, is nullable, so callers must null-check it before use.
 */
data class TransferResponse(
    @ni2("id") val id: String?
)
