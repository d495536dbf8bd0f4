/*
 * A drawer layout that, once attached, finds its content child and registers a ContentSlideToggle,
 * so opening a drawer pushes that content aside.
 */
package com.calmelio.android.ui.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.drawerlayout.widget.DrawerLayout

class PushDrawer(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var contentLayout: View? = null

        // The last FrameLayout child wins, and if there is none, no listener is added.
        for (i in 0 until childCount) {
            if (getChildAt(i) is FrameLayout) {
                contentLayout = getChildAt(i)
            }
        }

        if (contentLayout == null) return

        addDrawerListener(ContentSlideToggle(contentLayout, this, context))
    }

}
