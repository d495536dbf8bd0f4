/*
 * Gson-mapped widget entry holding only its id string, null if absent.
 */
package com.calmelio.android.base.model;

import com.google.gson.annotations.SerializedName;

public final class SmallWidgetDto {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return this.id;
    }
}
