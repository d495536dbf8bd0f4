package com.calmelio.android.base.model

/**
 * Holds a trophy list that is null unless one is given.
 */
data class Trophies(val trophies: List<Trophy>? = null)
