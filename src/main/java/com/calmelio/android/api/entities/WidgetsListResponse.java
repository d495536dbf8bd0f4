package com.calmelio.android.api.entities;

import com.calmelio.android.base.model.SubWidgetsDto;
import com.calmelio.android.base.model.WidgetDto;

import java.util.List;

import unnamed.EmptyLists;
import unnamed.JsonKey;
import kotlin.jvm.internal.Intrinsics;

/**
 * Widgets list response. subWidgets may be null, but widgets starts empty and the setter rejects
 * null.
 */
public final class WidgetsListResponse {

    @JsonKey("sub_widgets")
    private SubWidgetsDto subWidgets;

    @JsonKey("widgets")
    private List<WidgetDto> widgets = EmptyLists.emptyList();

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
