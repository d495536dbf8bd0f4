/*
 * Tells whether a terms version is the latest and names the latest version; Gson parses it, and
 * Parcelable passes it between components.
 */
package com.calmelio.android.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TncInfo(
    @field:SerializedName("is_version_latest") val isVersionLatest: Boolean,
    @field:SerializedName("latest_version") val latestVersion: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an Int, 1 or 0; createFromParcel treats any non-zero value as
        // true.
        dest.writeInt(if (isVersionLatest) 1 else 0)
        dest.writeString(latestVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TncInfo> = object : Parcelable.Creator<TncInfo> {

            // Reads in writeToParcel's order; a null version string makes !! throw.
            override fun createFromParcel(parcel: Parcel) = TncInfo(parcel.readInt() != 0, parcel.readString()!!)

            override fun newArray(length: Int): Array<TncInfo?> = arrayOfNulls(length)
        }
    }
}
