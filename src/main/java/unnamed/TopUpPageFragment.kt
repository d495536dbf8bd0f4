/*
 * Abstract fragment where the user types or picks a top-up amount and starts a Swish payment
 * through TopUpPageViewModel. onCreate reads the initial amount, caption, context and balance flag
 * from the arguments. onViewCreated then wires the field, buttons and observers. The view model's
 * state drives the loader and may prefill the amount, and its events show errors or open the
 * success screen. accountId is lateinit and is not assigned here, so it must be set before
 * onViewCreated runs with calcAmountToZero true, and before Swish is clicked, or Kotlin throws on
 * access.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calmelio.android.R
import com.calmelio.android.api.ApiIdentifier
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.util.Util
import com.calmelio.android.ui.topup.pages.TopUpPageViewModel
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog
import java.text.DecimalFormat
import javax.inject.Inject

abstract class TopUpPageFragment : BaseFragment(R.layout.fragment_top_up_page) {

    @Inject
    lateinit var nav: AppNavigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var eventObserver: EventObserver

    @Inject
    lateinit var errorHandler: ApiErrorHandler

    @Inject
    lateinit var balanceFormat: DecimalFormat

    @Inject
    lateinit var session: Session

    private val viewModel by viewModels<TopUpPageViewModel>()

    /**
     * These getters call requireView().findViewById on every access, so they throw
     * IllegalStateException if used while the fragment has no view.
     */
    private val etAmount get() = requireView().findViewById<EditText>(R.id.etAmount)
    private val tvAmountCaption get() = requireView().findViewById<TextView>(R.id.tvAmountCaption)
    private val btnSwish get() = requireView().findViewById<Button>(R.id.btnSwish)
    private val btnSuggest1 get() = requireView().findViewById<Button>(R.id.btnSuggest1)
    private val btnSuggest2 get() = requireView().findViewById<Button>(R.id.btnSuggest2)
    private val btnSuggest3 get() = requireView().findViewById<Button>(R.id.btnSuggest3)

    /**
     * A non-null amount, taken from the arguments, also stops a later AmountState from overwriting
     * the field.
     */
    protected var amount: Amount? = null

    /**
     * When true, onViewCreated asks the view model to observe the balance for accountId.
     */
    protected var calcAmountToZero = false

    protected var amountCaption: CharSequence? = null

    /**
     * Compared with the field text on Swish click; while it is still null, any text counts as a
     * mismatch.
     */
    protected var selectedSuggestion: String? = null
    protected lateinit var accountId: String
    /**
     * Stays "" when the argument is absent and is sent with the success analytics event.
     */
    protected var topUpContext = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            topUpContext = it.getString(KEY_TOP_UP_CONTEXT, topUpContext)
            amount = it.getParcelable(KEY_INITIAL_AMOUNT)
            calcAmountToZero = it.getBoolean(KEY_CALC_AMOUNT_TO_ZERO, calcAmountToZero)
            amountCaption = it.getCharSequence(KEY_AMOUNT_CAPTION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires when the first character goes into an empty field: "" to "5" has length 1
                // and before 0 and is tracked. "5" to "55", or deleting "55" to "5" (before is 1),
                // is not tracked. Clearing the field and typing again tracks the event again.
                if (s?.length == 1 && before == 0) {
                    analytics.track(SwishSubtabFirstDigitEvent.INSTANCE)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText from suggestions and prefills, so the
                // button always follows the field.
                updateSwishButtonState()
            }
        })
        // Assigning the array replaces any filters set earlier on the field, including ones from
        // the layout.
        etAmount.filters = arrayOf<InputFilter>(Util.createAmountInputFilter(AmountInputConfig.filterSettings()))

        amountCaption?.let {
            tvAmountCaption.text = it
            tvAmountCaption.visibility = View.VISIBLE
        } ?: run {
            tvAmountCaption.text = null
            tvAmountCaption.visibility = View.GONE
        }
        btnSwish.setOnClickListener {
            onSwishClicked()
        }
        val suggestClickListener = View.OnClickListener {
            onSuggestionClicked(it as Button)
        }
        btnSuggest1.setOnClickListener(suggestClickListener)
        btnSuggest2.setOnClickListener(suggestClickListener)
        btnSuggest3.setOnClickListener(suggestClickListener)

        if (amount != null) {
            amount?.let { setAmountText(it) }
        }

        // accountId must already be initialised at this point.
        if (calcAmountToZero) {
            viewModel.observeBalance(accountId)
        }

        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            onSwishStateChanged(it)
        }
        viewModel.events.observe(viewLifecycleOwner) {
            onTopUpEvent(it)
        }
        //show keyboard
        etAmount.let { editText ->
            editText.post {
                focusAndShowKeyboard(editText)
            }
        }
        // Needed for the initial state, because the watcher only reacts to changes and the field
        // may never be set.
        updateSwishButtonState()
    }

    fun setAmountText(amount: Amount) {
        // Grouping is switched off so the text has no grouping separators, then switched back on,
        // leaving the format with grouping enabled.
        balanceFormat.isGroupingUsed = false
        etAmount.setText(amount.getSignedAmountString(balanceFormat, requireContext()))
        // Puts the cursor after the last character.
        etAmount.setSelection(etAmount.length())
        balanceFormat.isGroupingUsed = true
    }

    private fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        // isShown is true only when the field and all its ancestors are visible and attached, so
        // the keyboard is requested only then.
        if (editText.isShown) {
            KeyboardUtils.showKeyboard(editText)
        }
    }

    private fun onSwishClicked() {
        etAmount.let {
            KeyboardUtils.hideKeyboard(it)
            // The keyboard is hidden before the payment starts, and the raw text is passed through
            // Amount.normalize first.
            viewModel.startSwishPayment(this, accountId, Amount.normalize(it.text.toString()))
        }

        analytics.track(SwishPayEvent)

        // Tracks when the sent text differs from the last picked suggestion, for example when the
        // user edited it afterwards.
        if (etAmount.text.toString() != selectedSuggestion) {
            analytics.track(AmountMismatchEvent)
        }
    }

    private fun onSuggestionClicked(button: Button) {
        val text = button.text
        selectedSuggestion = text.toString()
        etAmount.setText(text)
        etAmount.setSelection(text.length)
        // The amount property is set on the event object itself before it is tracked.
        analytics.track(SuggestionSelectedEvent.apply {
            properties["amount"] = text.toString()
        })
    }

    /**
     * Loading locks the field and shows the global loader, and Ready reverses both. AmountState
     * prefills only when no amount came from the arguments. All other states are ignored.
     */
    private fun onSwishStateChanged(swishState: KycEvents.KycState) {
        when (swishState) {
            KycEvents.KycState.Loading -> {
                etAmount.isEnabled = false
                nav.showGlobalLoader(GlobalLoaderDialog.LoaderStyle.WHITE_LOADER_RED_BG, R.string.swish_topup_progress)
            }
            KycEvents.KycState.Ready -> {
                etAmount.isEnabled = true
                nav.dismissGlobalLoader()
            }
            is TopUpPageViewModel.AmountState -> {
                // only when no amount was set before
                if (amount == null) {
                    setAmountText(swishState.initialAmount)
                }
            }
            else -> {}
        }
    }

    private fun onTopUpEvent(topUpEvent: KycEvents.KycEvent) {
        when (topUpEvent) {
            is TopUpPageViewModel.ErrorState -> {
                // The API error is turned into a result for the event observer, and its body
                // status is tracked as the failure reason.
                eventObserver.onEvent(errorHandler.toResult(topUpEvent.error))
                analytics.track(TopUpAnalyticsEvents.topUpFailed(topUpEvent.error.body.status))
            }
            is TopUpPageViewModel.ReasonState -> {
                // The raw reason string drives the dialog text and the unexpected-error report
                // (code 0), and it is also tracked as the failure reason.
                showSwishError(topUpEvent.errorReason)
                errorHandler.reportUnexpectedError(
                    ApiIdentifier.SWISH_PAYMENT_STATUS.toString(), 0, null, topUpEvent.errorReason, null
                )
                analytics.track(TopUpAnalyticsEvents.topUpFailed(topUpEvent.errorReason))
            }
            is TopUpPageViewModel.Completed -> {
                // Success tracks two events, the first carrying topUpContext.
                nav.openSwishTopUpSuccess()
                analytics.track(TopUpAnalyticsEvents.topUpSucceeded(topUpContext))
                analytics.track(TopUpAnalyticsEvents.PaymentCompletedEvent)
            }
        }
    }

    private fun showSwishError(errorReason: String) {
        // Maps known Swish reason strings to their localized messages; any other string falls back
        // to the generic Swish error message.
        val message = when (errorReason) {
            "counterpart_is_not_activated" -> R.string.swish_error_counterpart_is_not_activated
            "bank_system_processing_error" -> R.string.swish_error_bank_system_processing_error
            "bankid_are_not_able_to_authorize_payment" -> R.string.swish_error_bankid_are_not_able_to_authorize_payment
            "payer_not_enrolled" -> R.string.swish_error_payer_not_enrolled
            "bankid_already_in_use" -> R.string.swish_error_bankid_already_in_use
            "forbidden_account_type_for_swish_payment" -> R.string.swish_error_forbidden_account_type
            "swish_timed_out_waiting_for_answer_from_the_banks" -> R.string.swish_error_swish_timed_out_waiting_for_answer_from_the_banks
            "transaction_declined" -> R.string.swish_error_transaction_declined
            "payee_not_enrolled" -> R.string.swish_error_payee_not_enrolled
            "payer_cancelled_bankid_signing" -> R.string.swish_error_payer_cancelled_bankid_signing
            "swish_timed_out_before_payment_was_started" -> R.string.swish_error_swish_timed_out_before_payment_was_started
            else -> R.string.swish_generic_error_message
        }.let { getString(it) }

        // The dialog is shown under the tag "SwishPaymentErrorDialog" with the generic error title
        // and button text.
        DialogUtils.show(
            requireActivity(),
            MessageDialogFragment.FACTORY.newInstance(
                getString(R.string.generic_error_dialog_title_something_unexpected),
                message, null, getString(R.string.generic_error_dialog_button), null, false, true, true
            ),
            "SwishPaymentErrorDialog"
        )
    }

    private fun updateSwishButtonState() {
        // isNotBlank treats whitespace-only text as empty; a disabled button is drawn at half
        // opacity.
        btnSwish.isEnabled = etAmount.text.isNotBlank()
        btnSwish.alpha = if (btnSwish.isEnabled) 1f else 0.5f
    }

    companion object {
        /**
         * Argument keys read in onCreate; callers put values under these names when building the
         * fragment's arguments.
         */
        const val KEY_TOP_UP_CONTEXT = "KEY_TOP_UP_CONTEXT"
        const val KEY_INITIAL_AMOUNT = "KEY_INITIAL_AMOUNT"
        const val KEY_CALC_AMOUNT_TO_ZERO = "KEY_CALC_AMOUNT_TO_ZERO"
        const val KEY_AMOUNT_CAPTION = "KEY_AMOUNT_CAPTION"
    }

}
