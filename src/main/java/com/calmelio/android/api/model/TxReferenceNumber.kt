/*
 * Wraps one transaction reference number so that it can be sent as JSON and passed between Android
 * components as a Parcelable.
 */
package com.calmelio.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TxReferenceNumber(
    @SerializedName("reference_number")
    var referenceNumber: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referenceNumber)
    }

    companion object CREATOR : Parcelable.Creator<TxReferenceNumber> {
        /**
         * Reads back the single string written by writeToParcel; the non-null assertion throws if
         * the parcel held a null there.
         */
        override fun createFromParcel(parcel: Parcel): TxReferenceNumber {
            return TxReferenceNumber(
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<TxReferenceNumber?> {
            return arrayOfNulls(size)
        }
    }
}
