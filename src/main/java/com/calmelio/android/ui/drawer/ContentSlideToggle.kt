/*
 * Shifts the main content sideways while a drawer slides, so the drawer pushes the content instead
 * of covering it.
 */
package com.calmelio.android.ui.drawer

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

internal class ContentSlideToggle(
    private val contentView: View,
    drawerLayout: DrawerLayout,
    context: Context
) : ActionBarDrawerToggle(
    context as Activity,
    drawerLayout,
    android.R.string.ok,
    android.R.string.ok) {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)

        val lp = drawerView.layoutParams as DrawerLayout.LayoutParams
        // Example: a 300 px END drawer at slideOffset 0.5 sets translationX to -150, and fully
        // open to -300.
        val right = lp.gravity == Gravity.END

        // Push the content away from the side the drawer opens from
        contentView.translationX = (if (right) -1 else 1) * slideOffset * drawerView.width
    }

}
