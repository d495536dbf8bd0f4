/*
 * Money value held as a count of minor units plus an ISO currency code. Formatting and the sign
 * checks first convert the stored count to a decimal using the currency's fraction digits. The
 * companion turns user input into SEK amounts in two steps: normalize produces a string of öre,
 * which sekAmountFromNormalizedAmount then parses. Amounts cross Android components as
 * Parcelables, using a null flag.
 */
package com.calmelio.android.base.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.calmelio.android.base.app.ErrorTracker
import com.calmelio.android.base.util.Util
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.abs

data class Amount(var number: Long?, var currencyCode: String?) : Parcelable {

    /**
     * Reports the error and falls back to SEK when the code is not a valid currency code. A null
     * code makes requireNotNull throw IllegalArgumentException, so it takes the same path. The
     * cast requires the application object to implement ErrorTracker.
     */
    private fun getCurrency(context: Context): Currency {
        return try {
            Currency.getInstance(requireNotNull(currencyCode))
        } catch (e: IllegalArgumentException) {
            (context.applicationContext as ErrorTracker).onError("PFCCurrencyException", e.message ?: "")
            Currency.getInstance("SEK")
        }
    }

    /**
     * Returns a new Amount with the same currency; a null number stays null.
     */
    val absoluteValue: Amount
        get() = Amount(number?.let { l ->
            abs(l)
        }, this.currencyCode)

    fun getDecimalNumber(ctx: Context): BigDecimal {
        // A null number is replaced by 0 inside this object, so this call changes its state.
        if (number == null) {
            number = 0
        }
        val currency = getCurrency(ctx)
        // 12345 with SEK's 2 fraction digits gives a scale of 2, which is 123.45.
        val currencyDecimals = currency.defaultFractionDigits
        val num = BigInteger.valueOf(number!!)
        return BigDecimal(num, currencyDecimals)
    }

    /**
     * BigDecimal.toInt drops the fraction, so 123.99 gives "123" and -5.50 gives "-5".
     */
    fun getIntegerAmountString(ctx: Context): String {
        val decimal = getDecimalNumber(ctx = ctx)
        return decimal.toInt().toString()
    }

    /**
     * Returns a new Amount with the sign flipped; a null number stays null.
     */
    val invertedValue: Amount
        get() = Amount(number?.let { l ->
            -l
        }, this.currencyCode)

    fun getSignedAmountString(decimalFormat: DecimalFormat, ctx: Context): String {
        val value = getDecimalNumber(ctx)

        return Util.formatAmount(value, decimalFormat)
    }

    fun getUnSignedAmountString(decimalFormat: DecimalFormat, ctx: Context): String {
        // Keeps the magnitude only, so -123.45 is formatted as 123.45.
        val value = getDecimalNumber(ctx).abs()
        return Util.formatAmount(value, decimalFormat)
    }

    /**
     * Only the stored code is upper-cased, so a stored "sek" matches "SEK" but not "sek".
     */
    fun hasCurrency(currencyCode: String): Boolean {
        return this.currencyCode?.uppercase(Locale.US) == currencyCode
    }

    /**
     * A null number makes isEqualToZero, isNegative and isPositive all false.
     */
    val isEqualToZero: Boolean
        get() = number != null && number!!.toInt() == 0

    val isNegative: Boolean
        get() = number != null && number!!.toInt() < 0

    val isPositive: Boolean
        get() = number != null && number!!.toInt() > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int flag, 0 for null and 1 for present, lets createFromParcel restore a null number.
        // The reads must follow the same order as these writes.
        if (number == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(number!!)
        }
        out.writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = object : Parcelable.Creator<Amount> {
            override fun createFromParcel(parcel: Parcel): Amount {
                return Amount(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Amount?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Built on first use and then shared by every caller.
         */
        val zero: Amount by lazy { Amount(0, "SEK") }
        fun sekAmountFromNormalizedAmount(amount: String): Amount {
            // Expects digits only, such as the output of normalize; "12.50" would make toLong
            // throw NumberFormatException.
            val amountInOre = amount.toLong()

            return Amount(number = amountInOre, currencyCode = "SEK")
        }

        /**
         * Normalizes an amount input string coming from the user.
         * @param inputAmount Amount input string from the user
         * @return An integer string formatted as the amount in cents. If the user input
         * does not contain any decimals, two zeroes will be appended. If the user input has one decimal,
         * one zero will be appended. If the user input has two or more decimals, no zeroes will be appended.
         */
        fun normalize(inputAmount: String): String {
            var inputAmount1 = inputAmount
            if (!inputAmount1.contains(".") && !inputAmount1.contains(",")) {
                // no decimals
                inputAmount1 += "00"
            } else if (inputAmount1.contains(".") || inputAmount1.contains(",")) {
                // contains one or more decimals
                var commaIndex = inputAmount1.indexOf(".", startIndex = 0, ignoreCase = true)
                // A dot is searched for before a comma, so with both present the dot decides the
                // count.
                if (commaIndex == -1) {
                    commaIndex = inputAmount1.indexOf(",", startIndex = 0, ignoreCase = true)
                }
                if (commaIndex != -1) {
                    // This counts the characters after the separator: "12,5" has 1, so it becomes
                    // "12,50".
                    val numberOfDecimals = inputAmount1.length - commaIndex - 1
                    when (numberOfDecimals) {
                        0 -> inputAmount1 += "00"
                        1 -> inputAmount1 += "0"
                        else -> {
                        }
                    }
                }
            }
            // Removing spaces and separators leaves minor units: "12,50" gives "1250", and "1 000"
            // plus "00" gives "100000".
            return inputAmount1.replace(" ", "").replace(",", "").replace(".", "")
        }
    }
}
