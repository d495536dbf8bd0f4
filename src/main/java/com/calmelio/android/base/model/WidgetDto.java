/*
 * Carries only the id of a widget read from JSON through Gson, with no setter.
 */
package com.calmelio.android.base.model;

import com.google.gson.annotations.SerializedName;

public final class WidgetDto {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }
}
