/*
 * Pairs a ParentListModel with an ownership flag, plus an optional FamilySubscription that
 * defaults to null.
 */
package com.calmelio.android.base.entities

import unnamed.FamilySubscription

data class SubscriptionParentModel(
        val parentListModel: ParentListModel,
        val isSubscriptionOwner: Boolean,
        val subscription: FamilySubscription? = null
)
