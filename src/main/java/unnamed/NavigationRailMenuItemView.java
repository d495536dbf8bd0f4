/*
 * Navigation bar item view for a navigation rail. It supplies the rail's item layout and icon
 * margin resources to NavigationBarItemView and adjusts the height when measured without a height
 * limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailMenuItemView
  extends NavigationBarItemView
{
  public NavigationRailMenuItemView(Context context)
  {
    super(context);
  }
  
  @Override
  public int getItemDefaultMarginResId()
  {
    return R.dimen.mtrl_navigation_rail_icon_margin;
  }
  
  @Override
  public int getItemLayoutResId()
  {
    return R.layout.mtrl_navigation_rail_item;
  }
  
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Mode 0 is MeasureSpec.UNSPECIFIED. Here the height is raised to at least the spec's size, so
    // a measured 48 with spec size 56 becomes 56, and resolveSizeAndState keeps 56 because
    // UNSPECIFIED sets no limit.
    if (View.MeasureSpec.getMode(heightMeasureSpec) == 0)
    {
      int size = View.MeasureSpec.getSize(heightMeasureSpec);
      int height = Math.max(getMeasuredHeight(), size);
      setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(height, heightMeasureSpec, 0));
    }
  }
}
