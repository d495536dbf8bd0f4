/*
 * Draws a list of Graphic objects on this view's canvas in the order they were added. clear and
 * add change the list and onDraw reads it, each under the list's own lock, so the writers may run
 * on another thread than the drawing.
 */
package com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: the graphics the frame processor adds for the latest frame.
 */
public final class GraphicOverlay extends View {
    private final List<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Graphic {
        protected final GraphicOverlay overlay;

        protected Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);
    }

    public void clear() {
        synchronized (graphics) {
            graphics.clear();
        }
        // postInvalidate queues the redraw rather than running it, so clear can be called from the
        // UI thread or any other.
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lock is held through the whole loop, so an add or clear from another thread cannot
        // change the list while it is being iterated.
        synchronized (graphics) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
