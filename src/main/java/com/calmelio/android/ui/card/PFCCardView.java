/*
 * Draws a card as a ConstraintLayout that inflates its own child layout, then takes its
 * background, holder name and loading state from XML attributes when given. Callers later swap the
 * background, rename the holder or toggle a progress layer. Each of these looks up the inflated
 * children by id on every call, and layout resizes the holder text to follow the card root's
 * height.
 */
package com.calmelio.android.ui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmelio.android.R;
import unnamed.ContextExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableAttributes;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds3;

public final class PFCCardView extends ConstraintLayout {

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Uses GONE, not INVISIBLE, so the progress layer takes no space in the layout while hidden.
     */
    public final void hideLoading() {
        View findViewById = findViewById(ViewIds3.layoutProgress);
        ((ConstraintLayout)findViewById).setVisibility(View.GONE);
    }

    public final void showLoading() {
        View findViewById = findViewById(ViewIds3.layoutProgress);
        ((ConstraintLayout)findViewById).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The card holder text scales with the card's height
        if (((ConstraintLayout)findViewById(ViewIds3.layoutCardRoot)).getHeight() != 0) {
            View findViewById = findViewById(ViewIds3.tvCardHolder);
            // The size is in pixels (unit 0) and is 5% of the root height, so a root 400 px tall
            // gives 20 px text. It is skipped while the height is still 0 before the first layout.
            float height = ((ConstraintLayout)findViewById(ViewIds3.layoutCardRoot)).getHeight() * 0.05f;
            ((TextView)findViewById).setTextSize(0, height);
        }
    }

    public final void setCardDrawable(int resourcesId) {
        ((ConstraintLayout)findViewById(ViewIds3.layoutCardRoot)).setBackground(ContextExtensionsKt.getDrawable(getContext(), resourcesId));
        // Requests a redraw so the new background shows without waiting for another change.
        invalidate();
    }

    public final void setCardHolderName(String name) {
        ((TextView)findViewById(ViewIds3.tvCardHolder)).setText(name);
    }

    public PFCCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_pfc_card, this);
        // Without attrs no attributes are applied, so the progress layer keeps whatever visibility
        // the inflated layout gives it.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PFCCardView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026 R.styleable.PFCCardView)");
            ((ConstraintLayout)findViewById(ViewIds3.layoutCardRoot)).setBackground(DrawableAttributes.getDrawable(typedArray, R.styleable.PFCCardView_cardDrawable, context));
            setCardHolderName(typedArray.getString(R.styleable.PFCCardView_holder));
            if (typedArray.getBoolean(R.styleable.PFCCardView_loading, false)) {
                showLoading();
            } else {
                hideLoading();
            }
            // Returns the TypedArray for reuse; no reads from it may follow.
            typedArray.recycle();
        }
    }

    public PFCCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. With
        // mask 4, as the two-argument constructor passes, attrs is kept and the style becomes 0.
        this(context, ((i2 & 2) != 0) ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public PFCCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
