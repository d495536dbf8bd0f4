package com.calmelio.android.ui.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for home-screen widgets; subclasses override onShow and onHide, which do nothing here, so
 * overriders need not call super.
 */
public abstract class BaseWidget extends FrameLayout {

    public BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onShow() {}
    public void onHide() {}

}
