/*
 * Gson-mapped response holding one boolean read from the JSON key "placed".
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

data class OrderStatusResponse(
        @SerializedName("placed")
        val placed: Boolean
)
