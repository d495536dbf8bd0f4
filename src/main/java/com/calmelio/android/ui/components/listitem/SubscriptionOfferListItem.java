/*
 * Reuses the two-row list item with view_premium_subscription_list_item as its layout and the base
 * XML attributes as they are, and adds a way to dim the item.
 */
package com.calmelio.android.ui.components.listitem;

import com.calmelio.android.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ContextExtensionsKt;
import unnamed.ViewIds3;

public final class SubscriptionOfferListItem extends TwoRowListItem {

  public SubscriptionOfferListItem(@NonNull Context context) {
    this(context, null);
  }

  public SubscriptionOfferListItem(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SubscriptionOfferListItem(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void inflateLayout() {
    inflate(getContext(), R.layout.view_premium_subscription_list_item, this);
  }

  /**
   * Draws a base_7 color over flContainer when disabled and a transparent one otherwise. Only the
   * foreground changes; the enabled state is not touched, and invalidate asks for a redraw.
   */
  public void setDisabled(boolean disabled) {
    ((FrameLayout) findViewById(ViewIds3.flContainer)).setForeground(
        disabled
            ? new ColorDrawable(ContextExtensionsKt.resolveColor(getContext(), R.color.base_7))
            : new ColorDrawable(ContextExtensionsKt.resolveColor(getContext(), android.R.color.transparent)));
    invalidate();
  }
}
