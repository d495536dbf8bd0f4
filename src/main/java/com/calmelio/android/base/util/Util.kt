/*
 * Stateless helpers grouped on a companion object, so they are called as Util.name without an
 * instance. formatAmount is the shared base: formatAmountNoSpaces strips whitespace from its
 * output, and every branch of formatSubscriptionPrice places its output into a string resource.
 * The resource is chosen by product id first and billing view mode second. createRegexFilter wraps
 * filterInput in an InputFilter. In that contract a null return keeps the edit and an empty string
 * drops the inserted text. showShareSheet reports the chosen share target to its callback only on
 * API 22 and above.
 */
package com.calmelio.android.base.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.calmelio.android.base.entities.BalanceType
import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.model.subscription.BillingCycleDto
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.Locale
import com.calmelio.android.R.string as StringRes

class Util {

    companion object {

        fun filterInput(
            regexToMatch: String,
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Builds the text the field would hold if the edit were applied, so the checks see the
            // result rather than only the typed characters.
            val builder = StringBuilder(dest)

            builder.replace(dstart, dend, source.subSequence(start, end).toString())

            // The regex only has to occur somewhere in the result, not match all of it, while any
            // comma or dot refuses the edit outright. With regex "\\d" and dest "12", typing "."
            // gives "12." and the input is dropped.
            if (!builder.toString().contains(Regex(regexToMatch))
                || builder.toString().contains(Regex(","))
                || builder.toString().contains(Regex("\\."))
            ) {
                // A deletion has an empty source and is always let through, so the field can be
                // cleared even when empty text fails the regex.
                if (source.isEmpty()) return null
                return ""
            } else return null
        }

        fun areNotificationsEnabled(context: Context): Boolean {
            // From API 26, a single channel set to IMPORTANCE_NONE counts as disabled even if the
            // app-level switch is on. An empty channel list yields true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (!mgr.areNotificationsEnabled()) return false
                for (channel in mgr.notificationChannels) {
                    if (channel.importance == NotificationManager.IMPORTANCE_NONE) return false
                }
                true
            } else {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }

        fun createRegexFilter(regexToMatch: String): InputFilter {
            return InputFilter { source, start, end, dest, dstart, dend ->
                filterInput(regexToMatch, source, start, end, dest, dstart, dend)
            }
        }

        /** The top-up's amount filter: the whole text must match [settings], separators included (no extra refusal). */
        fun createAmountInputFilter(settings: String) = InputFilter { source, start, end, dest, dstart, dend ->
            val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
            // Unlike filterInput, this needs a full match of the whole result, and deletions are
            // always accepted.
            if (source.isEmpty() || Regex(settings).matches(result)) null else ""
        }

        fun dpToPx(context: Context, dp: Int): Float {
            val displayMetrics = context.resources.displayMetrics
            // With density 2.0, 8 dp gives 16f. The result is not rounded.
            return dp * displayMetrics.density
        }

        //  Amount formatting
        fun formatAmount(decimal: BigDecimal?, format: DecimalFormat?): String {
            if (decimal == null || format == null) {
                return ""
            }

            val ret = format.format(decimal)
            var beginIndex = 0
            var endIndex = ret.length - 1
            var isFirstNotBlank = true
            var retSubstring = ""

            // Trims characters up to and including ' ' from both ends
            while (true) {
                // Scans from the front until the first character above ' ', then switches to
                // scanning from the back. For "  1,50 " this gives beginIndex 2 and endIndex 5, so
                // the result is "1,50".
                val char = ret[if (isFirstNotBlank) beginIndex else endIndex]
                if (char <= ' ') {
                    if (isFirstNotBlank) {
                        beginIndex++
                    } else {
                        endIndex--
                    }
                } else {
                    if (isFirstNotBlank) {
                        isFirstNotBlank = false
                    } else {
                        retSubstring = ret.substring(beginIndex, endIndex + 1)
                        break
                    }
                }
            }
            // A trailing character with code 160 is above ' ', so the loop keeps it. This line
            // removes one such character from the end.
            if (retSubstring.last() == 160.toChar()) retSubstring = retSubstring.substring(0..retSubstring.length - 2)
            return retSubstring
        }

        fun formatAmountNoSpaces(decimal: BigDecimal?, format: DecimalFormat?): String {
            // "\\s" removes remaining inner whitespace such as group separators, so "1 250"
            // becomes "1250".
            return formatAmount(decimal, format).replace(Regex("\\s"), "")
        }

        fun formatSubscriptionPrice(
            context: Context,
            amountDto: AmountDto,
            decimalFormat: DecimalFormat,
            productId: String?,
            billingCycleViewMode: BillingCycleViewMode = BillingCycleViewMode.NOT_DEFINED,
            billingCycleDto: BillingCycleDto? = null,
        ): String {
            return when {
                // The product id is checked before the view mode, so this product uses this layout
                // whatever billingCycleViewMode is passed. The first-month part is built from a
                // fixed AmountDto(100, "SEK") rather than from amountDto.
                productId == "first_month_1sek" -> {
                    context.getString(
                        StringRes.premium_subscription_amount_value,
                        context.getString(
                            StringRes.premium_subscription_first_month,
                            formatAmount(AmountDto(100, "SEK").getDecimalNumber(context), decimalFormat),
                        ),
                        formatAmount(amountDto.getDecimalNumber(context), decimalFormat),
                    )
                }
                billingCycleViewMode == BillingCycleViewMode.DUO_OFFER -> {
                    context.getString(
                        StringRes.duo_subscription_plans_item_price,
                        formatAmount(amountDto.getDecimalNumber(context), decimalFormat),
                    )
                }
                billingCycleViewMode == BillingCycleViewMode.DUO_DETAILS -> {
                    // Only a count of exactly 1 uses the singular resource. A null billingCycleDto
                    // falls to the plural one with "" in place of the count.
                    if (billingCycleDto?.count == 1) {
                        context.getString(
                            StringRes.duo_subscription_details_price_month,
                            formatAmount(amountDto.getDecimalNumber(context), decimalFormat),
                        )
                    } else {
                        context.getString(
                            StringRes.duo_subscription_details_price_months,
                            formatAmount(amountDto.getDecimalNumber(context), decimalFormat),
                            billingCycleDto?.count ?: "",
                        )
                    }
                }
                else -> {
                    context.getString(
                        StringRes.subscription_amount_per_interval,
                        formatAmount(amountDto.getDecimalNumber(context), decimalFormat),
                    )
                }
            }
        }

        fun getAccountTypeTitle(context: Context, balanceType: BalanceType): String {
            return when (balanceType) {
                BalanceType.SOLO -> {
                    context.getString(StringRes.account_type_title_solo)
                }
                BalanceType.DUO -> {
                    context.getString(StringRes.account_type_title_duo)
                }
                else -> context.getString(StringRes.balance)
            }
        }

        fun getTimestamp(): String {
            val timestamp = System.currentTimeMillis() / 1
            // Locale.US keeps the digits ASCII whatever the device locale, giving epoch
            // milliseconds as plain decimal text.
            return String.format(Locale.US, "%d", timestamp)
        }

        fun isNullOrEmpty(text: CharSequence?): Boolean {
            // Whitespace-only text counts as not empty.
            if (text == null || text.isEmpty()) return true
            return false
        }

        /**
         * Returns true if the model string passes any one of the four name checks.
         */
        fun isEmulator(model: String): Boolean {
            return (
                model.startsWith("sdk") ||
                    model == "google_sdk" ||
                    model.contains("Emulator") ||
                    model.contains("Android SDK")
                )
        }

        fun md5(string: String): String {
            try {
                // Create MD5 Hash
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                // Kotlin's toByteArray() encodes with UTF-8.
                digest.update(string.toByteArray())
                val messageDigest = digest.digest()

                // Create Hex String
                val hexString = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    // Masking with 0xFF turns negative bytes into 0 to 255, and the padding keeps
                    // two digits per byte, so the hash is 32 lowercase hex characters.
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2) h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            // Reached only when MD5 is unavailable, so callers get "" instead of an exception.
            return ""
        }

        fun showShareSheet(
            activity: FragmentActivity,
            shareMessage: String,
            bo: ((Any) -> Unit)?,
        ) {
            var intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareMessage)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The chooser reports the chosen target by sending this action back to the
                // receiver registered below.
                val broadcastIntentName = "com.calmelio.android.SELECTED_OPTION_FROM_CHOOSER"
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        val extras = intent?.extras ?: return
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            extras.get(Intent.EXTRA_CHOSEN_COMPONENT)?.let {
                                bo?.invoke(it)
                                // The receiver unregisters itself after the first broadcast that
                                // carries a chosen component, so bo is called at most once per
                                // registration.
                                activity.unregisterReceiver(this)
                            }
                        }
                    }
                }

                activity.registerReceiver(
                    receiver, IntentFilter(broadcastIntentName)
                )

                val selectionIntent = Intent(broadcastIntentName)
                val selectionPendingIntent =
                    PendingIntent.getBroadcast(activity, 0, selectionIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                intent = Intent.createChooser(
                    intent,
                    activity.getString(StringRes.referral_share_send_link_dialog_title),
                    selectionPendingIntent.intentSender,
                )

                activity.startActivity(intent)
            } else {
                // Below API 22 the chooser has no selection callback, so bo is never invoked.
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.getString(StringRes.referral_share_send_link_dialog_title),
                    ),
                )
            }
        }

        /** Shows the message in a dialog; its OK button hands null to the callback. */
        fun showMessage(activity: FragmentActivity, message: String, callback: ((Any?) -> Unit)?) {
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(null) }
                .show()
        }

        enum class BillingCycleViewMode { DUO_OFFER, DUO_DETAILS, NOT_DEFINED }
    }
}
