/*
 * A view model that builds the deals list from resources and reports premium-subscription state as
 * Subscribed or Unsubscribed events. loadDeals walks a top-level array whose entries point at
 * per-deal typed arrays and returns DealItem objects in array order. loadPremiumSubscription
 * attaches a permanent observer to the repository's subscription data and runs the repository load
 * on the IO dispatcher, posting errors other than SubscriptionNotFound as KycErrorEvent, while
 * onCleared detaches the observer again.
 */
package com.calmelio.android.ui.deals

import android.annotation.SuppressLint
import android.content.res.Resources
import com.calmelio.android.R
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DealItem
import unnamed.KycEvents
import androidx.lifecycle.Observer
import unnamed.PremiumSubscriptionRepository
import unnamed.Result

class DealsViewModel(val premiumSubscriptionRepository: PremiumSubscriptionRepository) :
    KycEvents() {

    private val subscriptionObserver = Observer<SubscriptionDto?> {
        onSubscriptionChanged(it)
    }

    object Unsubscribed : KycEvent.Custom()
    object Subscribed : KycEvent.Custom()

    /**
     * A null subscription posts Unsubscribed, anything else posts Subscribed; postValue lets this
     * run off the main thread.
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
        // The observer was added with observeForever, which never detaches by itself, so it has to
        // be removed when the view model is cleared.
        premiumSubscriptionRepository.getSubscriptionData().removeObserver(subscriptionObserver)
    }

    @SuppressLint("ResourceType")
    fun loadDeals(resources: Resources) : List<DealItem> {
        // R.array.deals_items holds one reference per deal to a further typed array, so entries
        // are read as resource ids rather than as values.
        val typedArray = resources.obtainTypedArray(R.array.deals_items)
        val dealItems = arrayListOf<DealItem>()
        val n = typedArray.length()
        if (n > 0) {
            for (i in 0 until n) {
                // -1 is the fallback for entries that are not resource references, and the id >= 0
                // check skips them; for example three entries with a plain value in the middle
                // give two items.
                val id = typedArray.getResourceId(i, -1)
                if (id >= 0) {
                    // Each deal array holds strings at 0 to 3, a drawable at 4, and a resource id
                    // at 5 that becomes -1 when absent.
                    val value = resources.obtainTypedArray(id)
                    dealItems.add(
                        DealItem(
                            value.getString(0),
                            value.getString(1),
                            value.getString(2),
                            value.getString(3),
                            value.getDrawable(4),
                            value.getResourceId(5, -1)
                        )
                    )
                    // Each inner array is recycled right after its item is built; the outer one is
                    // recycled after the loop.
                    value.recycle()
                }
            }
        }
        typedArray.recycle()
        // An empty outer array skips the loop and returns an empty list.
        return dealItems
    }

    fun loadPremiumSubscription() {
        premiumSubscriptionRepository.getSubscriptionData().observeForever(subscriptionObserver)
        GlobalScope.launch(Dispatchers.IO) {
            // A successful load posts nothing; SubscriptionNotFound is treated as a normal state
            // and stays silent, while every other error is posted.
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
