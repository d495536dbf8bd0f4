/*
 * Gson-mapped list of small widget entries read from small_widgets; null when that key is absent.
 */
package com.calmelio.android.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SubWidgetsDto {
    @SerializedName("small_widgets")
    private List<SmallWidgetDto> smallWidgets;

    public final List<SmallWidgetDto> getSmallWidgets() {
        return this.smallWidgets;
    }
}
