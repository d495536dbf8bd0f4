/*
 * Builds a compound button with an icon above a text label. The constructor makes this
 * LinearLayout vertical and centered, inflates view_icon_button into it, and applies XML
 * attributes through the setters. Each text and icon accessor looks up its child view by id on
 * every call and works directly on that child.
 */
package com.calmelio.android.ui.components.button;

import androidx.core.content.ContextCompat;

import com.calmelio.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import unnamed.DrawableAttributes;
import unnamed.ViewIds3;

public final class IconButton extends LinearLayout {
  public Drawable drawable;
  public int textColor;

  public final CharSequence getText() {
    return ((TextView)this.findViewById(ViewIds3.tvValue)).getText();
  }

  public final void setText(CharSequence text) {
    ((TextView)this.findViewById(ViewIds3.tvValue)).setText(text);
  }

  public final void setTextAppearance(int textAppearance) {
    TextView textView = (TextView)this.findViewById(ViewIds3.tvValue);
    TextViewCompat.setTextAppearance(textView, textAppearance);
  }

  public final int getTextColor() {
    return this.textColor;
  }

  public final void setTextColor(int textColor) {
    TextView textView = (TextView)this.findViewById(ViewIds3.tvValue);
    textView.setTextColor(textColor);
  }

  public final Drawable getDrawable() {
    return this.drawable;
  }

  public final void setDrawable(Drawable drawable) {
    ((ImageView)this.findViewById(ViewIds3.ivIcon)).setImageDrawable(drawable);
  }

  public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // 1 is LinearLayout.VERTICAL and 17 is Gravity.CENTER, so the icon and the label stack and
    // center.
    this.setOrientation(1);
    this.setGravity(17);
    // Must run before any setter, since each setter finds its child view in this inflated layout;
    // passing this as the root makes the inflated views children of the button.
    View.inflate(context, R.layout.view_icon_button, this);
    if (attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IconButton);
      Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…, R.styleable.IconButton)");
      this.setText(attributes.getText(R.styleable.IconButton_android_text));
      // Applied before setTextColor so that an explicit or default color overrides any color the
      // appearance sets; a missing attribute passes resource id 0.
      this.setTextAppearance(attributes.getResourceId(R.styleable.IconButton_android_textAppearance, 0));
      // Without android:textColor the color falls back to the selector_icon_button_red_text
      // resource, resolved to a single color int.
      this.setTextColor(attributes.getColor(R.styleable.IconButton_android_textColor, ContextCompat.getColor(context, R.color.selector_icon_button_red_text)));
      this.setBackground(DrawableAttributes.getDrawable(attributes, R.styleable.IconButton_android_background, context));
      this.setDrawable(DrawableAttributes.getDrawable(attributes, R.styleable.IconButton_android_drawable, context));
      // The button stays enabled unless the attribute says otherwise.
      this.setEnabled(attributes.getBoolean(R.styleable.IconButton_android_enabled, true));
      // Recycling hands the TypedArray back to the framework; it must not be read after this.
      attributes.recycle();
    }

  }

  /**
   * Kotlin default-argument bridge: bit 2 of mask drops attrs to null and bit 4 sets defStyleAttr
   * to 0.
   */
  public IconButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public IconButton(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and uses 0 for defStyleAttr.
    this(context, attrs, 0, 4, null);
  }
}
