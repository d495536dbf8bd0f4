/*
 * Builds a placeholder small widget that inflates the shared simple view from SmallWidget with
 * every optional argument defaulted except the base_7 color. Its constructors use the mask
 * convention, where bit 2 drops the attribute set and bit 4 drops the style attribute.
 */
package com.calmelio.android.ui.home.widgets.smallwidgets.stub;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StubWidget extends SmallWidget {
    public StubWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces defStyleAttr with
        // 0. The two-argument constructor passes 4, so it keeps its attribute set and uses style
        // 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StubWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
    }

    public StubWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 31 leaves the first five arguments at their defaults
        SmallWidget.inflateSimpleView$default(this, null, null, null, null, null, R.color.base_7, 31, null);
    }
}
