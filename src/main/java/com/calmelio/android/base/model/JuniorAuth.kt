/*
 * Plain model holding a challenge string, with no JSON annotations.
 */
package com.calmelio.android.base.model

data class JuniorAuth(
    val challenge: String
)
