/*
 * Holds a list of widgets and a single sub-widgets object, read from the JSON keys widgets and
 * sub_widgets.
 */
package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.SubWidgetsDto;
import com.calmelio.android.base.model.WidgetDto;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetsListResponse {

    /**
     * Unlike the widget list, this has no default, and its setter accepts null, so it reads null
     * until set.
     */
    @SerializedName("sub_widgets")
    private SubWidgetsDto subWidgets;

    /**
     * Starts as an empty list, and the setter rejects null with NullPointerException.
     */
    @SerializedName("widgets")
    private List<WidgetDto> widgets = CollectionsKt.emptyList();

    public final SubWidgetsDto getSubWidgets() {
        return this.subWidgets;
    }

    public final List<WidgetDto> getWidgets() {
        return this.widgets;
    }

    public final void setSubWidgets(SubWidgetsDto subWidgetsDto) {
        this.subWidgets = subWidgetsDto;
    }

    public final void setWidgets(List<WidgetDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.widgets = list;
    }
}
