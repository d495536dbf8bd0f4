/*
 * Runs the Duo offer screen from two streams of its view model. The state stream fills in the
 * price and wires the subscribe button, and the event stream navigates or reports errors. Loading
 * starts once in onCreate. Both observers are tied to the view's lifecycle, so they stop with the
 * view and are attached again when it is recreated.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.calmelio.android.R
import com.calmelio.android.api.entities.GetSubscriptionsPlansResponse
import com.calmelio.android.base.util.Util
import com.calmelio.android.ui.duo.offer.DuoSubscriptionOfferViewModel
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * The Duo plan offer: shows the first Duo plan's price and subscribes to it. A new subscription
 * waits for payment, so the offer goes on to adding the participant (the Pending event).
 */
class DuoSubscriptionOfferFragment : BaseFragment(R.layout.fragment_duo_subscription_offer) {

    @Inject lateinit var nav: AppNavigator
    @Inject lateinit var errorHandler: ApiErrorHandler
    @Inject lateinit var eventObserver: EventObserver

    private val viewModel: DuoSubscriptionOfferViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called per fragment instance, not per view, so recreating only the view reuses
        // the loaded state instead of loading again.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is SubscriptionState2.Success) {
                // With no plan or no amount the observer returns early, which leaves the price
                // blank and the subscribe button without a listener.
                val plan = (state.data as GetSubscriptionsPlansResponse).plans?.firstOrNull() ?: return@observe
                val amount = plan.amountDto ?: return@observe
                // The pattern groups thousands and shows no decimal places.
                view.findViewById<TextView>(R.id.tvSubscriptionAmount).text = Util.formatSubscriptionPrice(
                    requireContext(), amount, DecimalFormat("#,##0"), plan.promoId,
                    Util.Companion.BillingCycleViewMode.DUO_OFFER, plan.billingCycle)
                view.findViewById<Button>(R.id.btnSubscribe).setOnClickListener {
                    // A plan without a name is selected as an empty string.
                    viewModel.selectPlan(plan.name ?: "")
                }
            }
        }
        // A KycErrorEvent whose error is null is ignored; other events do nothing here.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SubscriptionState2.Pending -> nav.openAddDuoParticipant()
                is SubscriptionState2.KycErrorEvent -> event.error?.let { eventObserver.onEvent(errorHandler.toResult(it)) }
            }
        }
    }
}
