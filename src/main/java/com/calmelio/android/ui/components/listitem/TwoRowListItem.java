/*
 * Builds a list item with a title, an optional description and optional start and end icons. The
 * constructor stores the XML attributes, then calls the overridable hooks inflateLayout and
 * applyAttributes in that order, so subclasses can swap the layout or read extra attributes.
 * Because the hooks run inside this constructor, subclass fields are not yet initialized when they
 * run. Each optional part hides itself when given null.
 */
package com.calmelio.android.ui.components.listitem;

import com.calmelio.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import unnamed.DrawableAttributes;
import unnamed.ViewIds3;

public class TwoRowListItem extends FrameLayout {

  /**
   * Kept so subclasses can read their own styleables through getAttrs. It is assigned before the
   * hooks run because applyAttributes reads it.
   */
  public final AttributeSet attrs;

  public final AttributeSet getAttrs() {
    return attrs;
  }

  public TwoRowListItem(@NonNull Context context) {
    this(context, null);
  }

  public TwoRowListItem(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TwoRowListItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.attrs = attrs;
    // The layout must exist before applyAttributes, which looks up its child views by id.
    inflateLayout();
    applyAttributes();
  }

  public void inflateLayout() {
    inflate(getContext(), R.layout.view_two_row_list_item, this);
  }

  public void applyAttributes() {
    if (attrs != null) {
      TypedArray styledAttrs =
          getContext().obtainStyledAttributes(attrs, R.styleable.TwoRowListItem);
      setTitleTextAppearance(
          styledAttrs.getResourceId(R.styleable.TwoRowListItem_titleTextAppearance, 0));
      setTitle(styledAttrs.getText(R.styleable.TwoRowListItem_title));
      // The attribute is named valueMaxLines but limits both title and description; the default is
      // one line.
      setMaxLines(styledAttrs.getInteger(R.styleable.TwoRowListItem_valueMaxLines, 1));
      setDescriptionTextAppearance(
          styledAttrs.getResourceId(R.styleable.TwoRowListItem_descriptionTextAppearance, 0));
      setDescription(styledAttrs.getText(R.styleable.TwoRowListItem_description));
      setDrawableStart(DrawableAttributes.getDrawable(styledAttrs,
          R.styleable.TwoRowListItem_drawableStart, getContext()));
      setDrawableEnd(DrawableAttributes.getDrawable(styledAttrs,
          R.styleable.TwoRowListItem_drawableEnd, getContext()));
      styledAttrs.recycle();
    }
  }

  public final void setTitleTextAppearance(@StyleRes int titleTextAppearance) {
    TextViewCompat.setTextAppearance((TextView) findViewById(ViewIds3.tvTitle), titleTextAppearance);
  }

  public final void setTitle(CharSequence title) {
    ((TextView) findViewById(ViewIds3.tvTitle)).setText(title);
  }

  /**
   * Only null hides the description; an empty string leaves an empty, visible view.
   */
  public final void setDescription(CharSequence description) {
    ((TextView) findViewById(ViewIds3.tvDescription)).setText(description);
    ((TextView) findViewById(ViewIds3.tvDescription)).setVisibility(
        description == null ? View.GONE : View.VISIBLE);
  }

  public final void setDescriptionTextAppearance(int descriptionTextAppearance) {
    TextViewCompat.setTextAppearance((TextView) findViewById(ViewIds3.tvDescription), descriptionTextAppearance);
  }

  /**
   * Passing null both clears and hides the icon; setDrawableEnd behaves the same way for the end
   * icon.
   */
  public final void setDrawableStart(Drawable drawableStart) {
    ((ImageView) findViewById(ViewIds3.ivDrawableStart)).setImageDrawable(drawableStart);
    ((ImageView) findViewById(ViewIds3.ivDrawableStart)).setVisibility(
        drawableStart == null ? View.GONE : View.VISIBLE);
  }

  public final void setDrawableEnd(Drawable drawableEnd) {
    ((ImageView) findViewById(ViewIds3.ivDrawableEnd)).setImageDrawable(drawableEnd);
    ((ImageView) findViewById(ViewIds3.ivDrawableEnd)).setVisibility(
        drawableEnd == null ? View.GONE : View.VISIBLE);
  }

  /**
   * For 1 both views become single-line. For e.g. 3 single-line mode is turned off and both are
   * capped at three lines. The cap is set after setSingleLine because setSingleLine(false) lifts
   * the line limit.
   */
  public final void setMaxLines(int maxLines) {
    // Values below 1 leave both views exactly as they were.
    if (maxLines < 1) {
      return;
    }
    ((TextView) findViewById(ViewIds3.tvTitle)).setSingleLine(maxLines == 1);
    ((TextView) findViewById(ViewIds3.tvDescription)).setSingleLine(maxLines == 1);
    ((TextView) findViewById(ViewIds3.tvTitle)).setMaxLines(maxLines);
    ((TextView) findViewById(ViewIds3.tvDescription)).setMaxLines(maxLines);
  }
}
