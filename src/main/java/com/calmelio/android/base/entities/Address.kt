/*
 * Postal address whose fields are filled by Gson and are read-only outside the class. toString
 * builds a multi-line printable address by calling addItem once for each part. addItem writes each
 * non-null part on its own line. The order is care-of, the two street lines, postcode and city on
 * one line, then the country's display name.
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName
import java.util.Locale

class Address {

    @SerializedName("care_of")
    var careOf: String? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("country")
    var country: String? = null
        private set

    @SerializedName("line1")
    var line1: String? = null
        private set

    @SerializedName("line2")
    var line2: String? = null
        private set

    @SerializedName("postcode")
    var postcode: String? = null
        private set

    fun addItem(sb: StringBuilder, item: String?, formatName: Boolean = true) {
        if (item != null) {
            // Title-casing lowercases the whole item first, so "NEW YORK" becomes "New york", with
            // only the first letter raised.
            val str: String = if (formatName) {
                // lower-case the whole item, then capitalize its first letter
                item.lowercase(Locale.getDefault())
                    .replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() }
            } else {
                item
            }
            sb.append(str)
            sb.appendLine()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()

        addItem(sb, careOf, false)
        addItem(sb, line1)
        addItem(sb, line2)
        // The postcode is not passed through addItem, so it starts the postcode-and-city line; the
        // space separates it from the city, and addItem then ends that line.
        sb.append(postcode)
        sb.append(" ")

        if (city != null) {
            addItem(sb, city)
        }
        // determine name of ISO country code.
        country?.let { sb.append(Locale("", it).displayName) }

        return sb.toString()
    }
}
