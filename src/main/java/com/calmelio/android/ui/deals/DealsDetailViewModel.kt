/*
 * A view model that turns premium-subscription state into Subscribed or Unsubscribed events and
 * reads one deal's details from a typed array resource. loadPremiumSubscription registers a
 * permanent observer on the repository's subscription data and starts a background load whose
 * failures, other than SubscriptionNotFound, are posted as KycErrorEvent; onCleared removes that
 * observer. Every result reaches the screen through the inherited events, posted with postValue so
 * it can come from a background thread.
 */
package com.calmelio.android.ui.deals

import android.annotation.SuppressLint
import android.content.res.Resources
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DealDetail
import unnamed.KycEvents
import androidx.lifecycle.Observer
import unnamed.PremiumSubscriptionRepository
import unnamed.Result

class DealsDetailViewModel(val premiumSubscriptionRepository: PremiumSubscriptionRepository) :
    KycEvents() {

    lateinit var dealsItemId: String
    var dealsDetailId: Int = 0

    private val subscriptionObserver = Observer<SubscriptionDto?> {
        onSubscriptionChanged(it)
    }

    object Unsubscribed : KycEvent.Custom()
    object Subscribed : KycEvent.Custom()

    /**
     * null means no subscription and maps to Unsubscribed; any non-null value maps to Subscribed.
     */
    private fun onSubscriptionChanged(model: SubscriptionDto?) {
        if (model == null) {
            events.postValue(Unsubscribed)
        } else {
            events.postValue(Subscribed)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not tied to a lifecycle, so without this removal the subscription data
        // would keep referencing the observer and this view model.
        premiumSubscriptionRepository.getSubscriptionData().removeObserver(subscriptionObserver)
    }

    @SuppressLint("ResourceType")
    fun loadDealDetail(resources: Resources, dealsDetailId: Int) : DealDetail {
        // The resource has to be an array of eight strings followed by a drawable at index 8;
        // getString gives null for an index with no value.
        val typedArray = resources.obtainTypedArray(dealsDetailId)
        return DealDetail(
            typedArray.getString(0),
            typedArray.getString(1),
            typedArray.getString(2),
            typedArray.getString(3),
            typedArray.getString(4),
            typedArray.getString(5),
            typedArray.getString(6),
            typedArray.getString(7),
            typedArray.getDrawable(8)
        ).apply {
            // apply runs after the constructor has read every index, so all values are taken
            // before the array is recycled.
            typedArray.recycle()
        }
    }

    fun loadPremiumSubscription() {
        premiumSubscriptionRepository.getSubscriptionData().observeForever(subscriptionObserver)
        GlobalScope.launch(Dispatchers.IO) {
            // Only errors are handled; a successful load posts nothing here, so Subscribed reaches
            // events only through the observer.
            when(val result = premiumSubscriptionRepository.loadPremiumSubscription()) {
                is Result.Error ->  {
                    if (result !is PremiumSubscriptionRepository.SubscriptionNotFound) {
                        events.postValue(
                            KycEvent.KycErrorEvent(
                            result.error
                        ))
                    }
                }
                else -> {}
            }
        }
    }
}
