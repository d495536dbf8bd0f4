/*
 * Adds an attention label to the two-row list item by swapping in its own layout and reading one
 * extra XML attribute after the base attributes. Both overrides run from the base constructor,
 * before this class's constructor body.
 */
package com.calmelio.android.ui.components.listitem;

import com.calmelio.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewIds3;

public final class MoreListItem extends TwoRowListItem {

  public MoreListItem(@NonNull Context context) {
    this(context, null);
  }

  public MoreListItem(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MoreListItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void inflateLayout() {
    // The base applyAttributes looks up its title, description and icon views in whatever layout
    // is inflated here, so this layout has to provide them too.
    inflate(getContext(), R.layout.view_more_list_item, this);
  }

  @Override
  public void applyAttributes() {
    // Base attributes are applied first; the label is then read from this class's own styleable.
    super.applyAttributes();
    if (getAttrs() != null) {
      TypedArray styledAttrs =
          getContext().obtainStyledAttributes(getAttrs(), R.styleable.MoreListItem);
      setAttentionLabel(styledAttrs.getText(R.styleable.MoreListItem_attentionLabelText));
      styledAttrs.recycle();
    }
  }

  /**
   * Only null hides the label; an empty string keeps it visible with no text.
   */
  public void setAttentionLabel(CharSequence text) {
    ((TextView) findViewById(ViewIds3.tvAttentionLabel)).setText(text);
    ((TextView) findViewById(ViewIds3.tvAttentionLabel)).setVisibility(
        text == null ? View.GONE : View.VISIBLE);
  }
}
