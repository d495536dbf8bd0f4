/*
 * Carries the answer options for the flex KYC questionnaire, mapped from snake_case JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel writes the four lists in a
 * fixed order and CREATOR reads them back in that same order, so any change to one side must be
 * matched on the other.
 */
package com.calmelio.android.base.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FlexKycQuestionnaireDto(
        @field:SerializedName("employments_options")
        val employmentsOptions: List<String>,
        @field:SerializedName("number_of_adults_options")
        val numberOfAdultsOptions: List<Int>,
        @field:SerializedName("number_of_children_options")
        val numberOfChildrenOptions: List<Int>,
        @field:SerializedName("housing_options")
        val housingOptions: List<String>
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            writeStringList(employmentsOptions)
            // For example, [1, 2] is written as 2, 1, 2, and the matching reader in CREATOR turns
            // those three ints back into the list.
            writeInt(numberOfAdultsOptions.size)
            numberOfAdultsOptions.forEach { writeInt(it) }
            writeInt(numberOfChildrenOptions.size)
            numberOfChildrenOptions.forEach { writeInt(it) }
            writeStringList(housingOptions)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlexKycQuestionnaireDto> {
            // The non-null assertions hold because writeToParcel always writes the non-null string
            // lists of this object.
            override fun createFromParcel(parcel: Parcel): FlexKycQuestionnaireDto = FlexKycQuestionnaireDto(
                    employmentsOptions = parcel.createStringArrayList()!!,
                    // each int list is written as its size followed by its elements
                    numberOfAdultsOptions = parcel.readInt().let { count ->
                        ArrayList<Int>(count).apply {
                            for (i in 0 until count) add(parcel.readInt())
                        }
                    },
                    numberOfChildrenOptions = parcel.readInt().let { count ->
                        ArrayList<Int>(count).apply {
                            var i = 0
                            while (i != count) {
                                add(parcel.readInt())
                                i++
                            }
                        }
                    },
                    housingOptions = parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<FlexKycQuestionnaireDto?> = arrayOfNulls(size)
        }
    }
}
