/*
 * Carries one spending category's position, name, total amount and percentage, and writes them
 * into an Android Parcel and reads them back.
 */
package com.calmelio.android.base.entities

import android.os.Parcel
import android.os.Parcelable

data class SpendingCategory(val position: Int, val category: String, var totalAmount: Amount, val percentage: Int) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SpendingCategory> = object : Parcelable.Creator<SpendingCategory> {
            // Reads fields in exactly the order writeToParcel writes them, so changing one side
            // without the other misreads the parcel.
            override fun createFromParcel(source: Parcel): SpendingCategory = SpendingCategory(
                    source.readInt(),
                    source.readString()!!,
                    Amount.CREATOR.createFromParcel(source),
                    source.readInt()
            )
            override fun newArray(size: Int): Array<SpendingCategory?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeString(category)
        // Amount writes its fields into this same parcel, so createFromParcel reads them back
        // through Amount.CREATOR.
        totalAmount.writeToParcel(dest, flags)
        dest.writeInt(percentage)
    }
}
