/*
 * Pairs a subscription state with the inviter's name.
 */
package com.calmelio.android.base.entities

import com.calmelio.android.base.model.SubscriptionState
import com.calmelio.android.base.model.subscription.SubscriptionParticipant

data class DuoWidgetState(
		val navigationState: SubscriptionState,
		val inviterName: String
) {
	/**
	 * Takes the name of the first participant whose role is "owner"; a null list, no owner or a
	 * null name gives an empty string.
	 */
	constructor(navigationState: SubscriptionState, participants: List<SubscriptionParticipant>? = null) : this(
			navigationState = navigationState,
			inviterName = participants?.firstOrNull { it.role == "owner" }?.fullName ?: ""
	)
}
