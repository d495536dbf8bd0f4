/*
 * Stacks the title and value views vertically by setting the LinearLayout vertical before
 * view_two_row_cell is inflated into it. Initial text, styles, line limit and selectability come
 * from XML. As in OneRowCell, the accessors keep no state and go straight to the two TextViews.
 * Nothing here hides the cell when the value is empty.
 */
package com.calmelio.android.ui.components.listitem;

import com.calmelio.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import unnamed.DrawableHelper;
import unnamed.ViewIds3;

public final class TwoRowCell extends LinearLayout {

  public CharSequence getTitle() {
    return ((TextView) findViewById(ViewIds3.tvTitle)).getText();
  }

  public void setTitle(CharSequence title) {
    ((TextView) findViewById(ViewIds3.tvTitle)).setText(title);
  }

  public void setTitleTextAppearance(@StyleRes int titleTextAppearance) {
    TextViewCompat.setTextAppearance((TextView) findViewById(ViewIds3.tvTitle), titleTextAppearance);
  }

  public CharSequence getValue() {
    return ((TextView) findViewById(ViewIds3.tvValue)).getText();
  }

  public void setValue(CharSequence value) {
    ((TextView) findViewById(ViewIds3.tvValue)).setText(value);
  }

  public void setValueIsSelectable(boolean isEnabled) {
    ((TextView) findViewById(ViewIds3.tvValue)).setTextIsSelectable(isEnabled);
  }

  public void setValueTextAppearance(@StyleRes int valueTextAppearance) {
    TextViewCompat.setTextAppearance((TextView) findViewById(ViewIds3.tvValue), valueTextAppearance);
  }

  public void setValueMaxLines(int maxLines) {
    ((TextView) findViewById(ViewIds3.tvValue)).setMaxLines(maxLines);
  }

  public void setValueDrawableIcon(Integer iconRes) {
    DrawableHelper.setDrawableIcon((TextView) findViewById(ViewIds3.tvValue), iconRes);
  }

  public TwoRowCell(@NonNull Context context) {
    this(context, null);
  }

  public TwoRowCell(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TwoRowCell(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Set before inflating so the children are stacked vertically; a LinearLayout otherwise
    // defaults to horizontal.
    setOrientation(VERTICAL);
    inflate(context, R.layout.view_two_row_cell, this);
    // Without attrs none of the setters run, so text, styles and line limits stay as the layout
    // defines them.
    if (attrs != null) {
      TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TwoRowCell);
      // Appearances default to 0 here, with no fallback to android:textAppearance.
      setTitleTextAppearance(styledAttrs.getResourceId(R.styleable.TwoRowCell_titleTextAppearance,
          0));
      setTitle(styledAttrs.getText(R.styleable.TwoRowCell_title));
      setValueTextAppearance(styledAttrs.getResourceId(R.styleable.TwoRowCell_valueTextAppearance,
          0));
      // The value is limited to one line unless valueMaxLines says otherwise, and the limit is set
      // before the text.
      setValueMaxLines(styledAttrs.getInt(R.styleable.TwoRowCell_valueMaxLines, 1));
      setValue(styledAttrs.getText(R.styleable.TwoRowCell_value));
      setValueIsSelectable(styledAttrs.getBoolean(R.styleable.TwoRowCell_valueIsSelectable, false));
      styledAttrs.recycle();
    }
  }
}
