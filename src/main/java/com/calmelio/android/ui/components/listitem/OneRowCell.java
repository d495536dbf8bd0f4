/*
 * Shows a title and a value inflated from view_one_row_cell, and takes initial text, styles, line
 * limit and selectability from XML. The getters and setters keep no state of their own and go
 * straight to the two TextViews. setValue never hides the cell, so callers run updateVisibility
 * after changing the value to hide or show the whole row.
 */
package com.calmelio.android.ui.components.listitem;

import com.calmelio.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import unnamed.DrawableHelper;
import kotlin.text.StringsKt;
import unnamed.ViewIds3;

public final class OneRowCell extends LinearLayout {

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

  /**
   * LinearLayout does not pass its enabled state to its children, so it is forwarded to both text
   * views here.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    ((TextView) findViewById(ViewIds3.tvTitle)).setEnabled(enabled);
    ((TextView) findViewById(ViewIds3.tvValue)).setEnabled(enabled);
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

  /**
   * Hides the whole cell when the value is null, empty or only whitespace: "  " gives GONE and "5
   * min" gives VISIBLE. A value set later is not rechecked until this runs again.
   */
  public final void updateVisibility() {
    CharSequence value = getValue();
    boolean isHiddenValue = value == null || StringsKt.isBlank(value);
    setVisibility(isHiddenValue ? View.GONE : View.VISIBLE);
  }

  public OneRowCell(@NonNull Context context) {
    this(context, null);
  }

  public OneRowCell(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OneRowCell(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.view_one_row_cell, this);
    if (attrs != null) {
      TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.OneRowCell);
      // The generic android:textAppearance is read first and is the fallback for both the title
      // and the value appearance; without it the fallback is 0.
      int textAppearance =
          styledAttrs.getResourceId(R.styleable.OneRowCell_android_textAppearance, 0);
      setTitleTextAppearance(
          styledAttrs.getResourceId(R.styleable.OneRowCell_titleTextAppearance, textAppearance));
      setTitle(styledAttrs.getText(R.styleable.OneRowCell_title));
      setValueTextAppearance(
          styledAttrs.getResourceId(R.styleable.OneRowCell_valueTextAppearance, textAppearance));
      setValue(styledAttrs.getText(R.styleable.OneRowCell_value));
      // Values get up to two lines when valueMaxLines is absent, and stay non-selectable unless
      // valueIsSelectable is true.
      setValueMaxLines(styledAttrs.getInt(R.styleable.OneRowCell_valueMaxLines, 2));
      setValueIsSelectable(styledAttrs.getBoolean(R.styleable.OneRowCell_valueIsSelectable, false));
      styledAttrs.recycle();
    }
  }
}
