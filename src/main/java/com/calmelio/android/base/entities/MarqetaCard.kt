/*
 * Holds a card's id together with its state and its type.
 */
package com.calmelio.android.base.entities

data class MarqetaCard(val id: String, val state: MarqetaCardState, val type: MarqetaCardType)
