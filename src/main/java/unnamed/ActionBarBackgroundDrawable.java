/*
 * Paints an action bar container's background by delegating to drawables held on the
 * ActionBarContainer passed in, and gives the outline from the same source. The container's m flag
 * picks the path: when set, only l is used; when clear, j is drawn first and k is drawn over it
 * only if n is also set. Nothing is cached, so each draw or outline call reads the container's
 * current fields.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // Returns 0, which is PixelFormat.UNKNOWN, so no opacity is promised to the framework.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        boolean isSplit;
        boolean isStacked;
        Drawable background;
        ActionBarContainer actionBarContainer = this.container;
        isSplit = actionBarContainer.m;
        if (!isSplit) {
            background = actionBarContainer.j;
            if (background != null) {
                background.draw(canvas);
            }
            ActionBarContainer currentContainer = this.container;
            Drawable stackedBackground = currentContainer.k;
            if (stackedBackground != null) {
                isStacked = currentContainer.n;
                if (isStacked) {
                    stackedBackground.draw(canvas);
                    return;
                }
                return;
            }
            return;
        }
        Drawable splitBackground = actionBarContainer.l;
        if (splitBackground != null) {
            splitBackground.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void getOutline(Outline outline) {
        boolean isSplit;
        Drawable background;
        Drawable splitBackground;
        ActionBarContainer actionBarContainer = this.container;
        isSplit = actionBarContainer.m;
        if (isSplit) {
            splitBackground = actionBarContainer.l;
            if (splitBackground != null) {
                splitBackground.getOutline(outline);
                return;
            }
            return;
        }
        background = actionBarContainer.j;
        if (background != null) {
            background.getOutline(outline);
        }
    }
}
