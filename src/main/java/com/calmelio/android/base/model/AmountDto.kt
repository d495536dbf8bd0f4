/*
 * Holds money as a whole count of the currency's minor units plus a currency code, read from JSON
 * by Gson and passed between Android components as a Parcelable. getDecimalNumber needs
 * getCurrency, which requires a Context whose application object is an ErrorTracker.
 */
package com.calmelio.android.base.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Currency
import com.calmelio.android.base.app.ErrorTracker
import com.google.gson.annotations.SerializedName

data class AmountDto(
    var number: Long? = null,
    @field:SerializedName("currency_code") var currencyCode: String? = null
) : Parcelable {

    // Falls back to SEK and reports the error when the currency code is not recognised
    fun getCurrency(ctx: android.content.Context) = try {
        Currency.getInstance(currencyCode ?: "SEK")
    } catch(e: IllegalArgumentException) {
        (ctx.applicationContext as ErrorTracker).onError(
            "PFCCurrencyException", e.message ?: "")
        Currency.getInstance("SEK")
    }

    /**
     * Uses the count as the unscaled value and the currency's fraction digits as the scale, so
     * number 12345 in SEK (2 digits) gives 123.45. A null number is first set to 0 on this object,
     * so the call changes its state.
     */
    fun getDecimalNumber(ctx: android.content.Context): BigDecimal {
        if (number == null) number = 0
        val defaultFractionDigits = getCurrency(ctx).defaultFractionDigits
        val integer = BigInteger.valueOf(number!!)
        return BigDecimal(integer, defaultFractionDigits)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 marker comes before the optional long so that createFromParcel can restore
        // null, and CREATOR must read the fields in this same order.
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
        val CREATOR: Parcelable.Creator<AmountDto> = object : Parcelable.Creator<AmountDto> {
            override fun createFromParcel(parcel: Parcel) =
                AmountDto(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            override fun newArray(size: Int): Array<AmountDto?> = arrayOfNulls(size)
        }

        /**
         * One zero amount in SEK, built on first use and then shared.
         */
        val zero: AmountDto by lazy {
            AmountDto(0, "SEK")
        }
    }
}
