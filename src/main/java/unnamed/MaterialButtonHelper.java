/*
 * Keeps a MaterialButton's styling state (insets, corner radius, stroke, tints, ripple, checked)
 * and builds its background drawable. loadFromAttributes reads the XML attributes. If
 * android:background is set, it only tints that background and marks it overwritten; otherwise it
 * builds a layered background. In both cases the insets are added to the padding. createBackground
 * stacks a mask shape (clear fill, stroke in the surface colour while checked), the tinted shape
 * and a ripple layer. On API 21+ these sit inside a RippleDrawable; below that, inside an inset
 * LayerDrawable. Setters store the value and push it into the existing layers, found by position,
 * so the layer order in createBackground and the index lookups must stay in step.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
  /**
   * Evaluated once when the class loads, and used to choose both how the background is built and
   * how its layers are looked up.
   */
  public static final boolean LOLLIPOP_OR_LATER = (Build.VERSION.SDK_INT >= 21);
  public ShapeAppearance shapeAppearance;
  public final MaterialButton materialButton;
  public int insetLeft;
  public int insetTop;
  public int insetRight;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  /**
   * On API 21+ this is the white shape used as the RippleDrawable's mask; below that it is the
   * CompatRippleDrawable layer. It stays null until createBackground runs.
   */
  public Drawable background;
  /**
   * On API 21+ this holds the RippleDrawable, which is itself a LayerDrawable. Below that it holds
   * the three-layer stack. While it is null, every layer lookup returns null and the setters only
   * store values.
   */
  public LayerDrawable layerDrawable;
  public boolean isChecked = false;
  public boolean checkable;
  /**
   * Set when a background was supplied in XML. updateInsets then leaves that background alone
   * instead of rebuilding its own.
   */
  public boolean backgroundOverwritten = false;
  /**
   * Lets setCornerRadius apply the first value even when it equals the current field, 0 by
   * default.
   */
  public boolean hasCornerRadiusSet = false;
  public int elevation;

  public MaterialButtonHelper(
      MaterialButton button,
      ShapeAppearance shapeAppearance) {
    this.materialButton = button;
    this.shapeAppearance = shapeAppearance;
  }

  public void loadFromAttributes(TypedArray attributes) {
    insetLeft =
        attributes.getDimensionPixelOffset(MaterialStyleables.MaterialButton_android_insetLeft, 0);
    insetRight =
        attributes.getDimensionPixelOffset(MaterialStyleables.MaterialButton_android_insetRight, 0);
    insetTop =
        attributes.getDimensionPixelOffset(MaterialStyleables.MaterialButton_android_insetTop, 0);
    insetBottom =
        attributes.getDimensionPixelOffset(MaterialStyleables.MaterialButton_android_insetBottom, 0);
    int cornerRadiusAttr = MaterialStyleables.MaterialButton_cornerRadius;
    if (attributes.hasValue(cornerRadiusAttr)) {
      // The default of -1 is only a fallback, since the attribute is known to be present here.
      cornerRadius = attributes.getDimensionPixelSize(cornerRadiusAttr, -1);
      // Runs before any background exists, so only the stored shape changes; createBackground
      // picks it up later.
      setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
      hasCornerRadiusSet = true;
    }
    strokeWidth =
        attributes.getDimensionPixelSize(MaterialStyleables.MaterialButton_strokeWidth, 0);
    // The attribute value is -1 when it is absent, and SRC_IN is passed as the fallback mode.
    backgroundTintMode =
        TintModes.parseTintMode(attributes.getInt(MaterialStyleables.MaterialButton_backgroundTintMode, -1),
            PorterDuff.Mode.SRC_IN);
    backgroundTint =
        ColorResources.getColorStateList(
            materialButton.getContext(), attributes, MaterialStyleables.MaterialButton_backgroundTint);
    strokeColor =
        ColorResources.getColorStateList(materialButton.getContext(), attributes, MaterialStyleables.MaterialButton_strokeColor);
    rippleColor =
        ColorResources.getColorStateList(materialButton.getContext(), attributes, MaterialStyleables.MaterialButton_rippleColor);
    checkable = attributes.getBoolean(MaterialStyleables.MaterialButton_android_checkable, false);
    elevation = attributes.getDimensionPixelSize(MaterialStyleables.MaterialButton_elevation, 0);

    // Padding is read before the background changes and the insets are added to it afterwards. For
    // example, paddingTop 8 with insetTop 6 gives a final top padding of 14.
    int paddingStart = ViewPaddings.getPaddingStart(materialButton);
    int paddingTop = materialButton.getPaddingTop();
    int paddingEnd = ViewPaddings.getPaddingEnd(materialButton);
    int paddingBottom = materialButton.getPaddingBottom();

    if (attributes.hasValue(MaterialStyleables.MaterialButton_android_background)) {
      applyBackgroundTint();
    } else {
      updateBackground();
    }
    ViewPaddings.setPaddingRelative(materialButton, paddingStart + insetLeft, paddingTop + insetTop,
        paddingEnd + insetRight, paddingBottom + insetBottom);
  }

  public void setTintColor(int color) {
    // This does nothing until the background has been built.
    if (getMaterialShapeDrawable () != null) {
      getMaterialShapeDrawable ().setTint(color);
    }
  }

  public void applyBackgroundTint() {
    // Marks the XML background as owned by the caller, so later inset changes won't replace it.
    backgroundOverwritten = true;
    materialButton.setSupportBackgroundTintList(backgroundTint);
    materialButton.setSupportBackgroundTintMode(backgroundTintMode);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public void setBackgroundTintList(ColorStateList tint) {
    // The check compares references, so an equal but different ColorStateList instance is still
    // stored and applied.
    if (backgroundTint != tint) {
      this.backgroundTint = tint;
      if (getMaterialShapeDrawable () != null) {
        androidx.core.graphics.drawable.DrawableCompat.setTintList(getMaterialShapeDrawable (), backgroundTint);
      }
    }
  }

  public ColorStateList getBackgroundTint() {
    return backgroundTint;
  }

  public PorterDuff.Mode getBackgroundTintMode() {
    return backgroundTintMode;
  }

  public void setBackgroundTintMode(PorterDuff.Mode mode) {
    if (backgroundTintMode != mode) {
      backgroundTintMode = mode;
      // A null mode is stored but not pushed to the drawable, so the drawable keeps its previous
      // mode.
      if (getMaterialShapeDrawable () != null && backgroundTintMode != null) {
        androidx.core.graphics.drawable.DrawableCompat
            .setTintMode(getMaterialShapeDrawable (), backgroundTintMode);
      }
    }
  }

  public void setStrokeColor(ColorStateList strokeColor) {
    if (this.strokeColor != strokeColor) {
      this.strokeColor = strokeColor;
      updateStroke();
    }
  }

  public ColorStateList getStrokeColor() {
    return strokeColor;
  }

  public void setStrokeWidth(int strokeWidth) {
    if (this.strokeWidth != strokeWidth) {
      this.strokeWidth = strokeWidth;
      updateStroke();
    }
  }

  public int getStrokeWidth() {
    return strokeWidth;
  }

  public void setCornerRadius(int cornerRadius) {
    // Example: on a fresh helper, setCornerRadius(0) still applies, because hasCornerRadiusSet is
    // false. A second setCornerRadius(0) then does nothing.
    if (!hasCornerRadiusSet || this.cornerRadius != cornerRadius) {
      this.cornerRadius = cornerRadius;
      hasCornerRadiusSet = true;
      setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
    }
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public void setInsetTop(int insetTop) {
    // Here insetTop is the parameter (the new top inset) and insetBottom is the field (the current
    // bottom inset).
    updateInsets(insetTop, insetBottom);
  }

  public int getInsetTop() {
    return insetTop;
  }

  public void setInsetBottom(int insetBottom) {
    // Here insetTop is the field (the current top inset) and insetBottom is the parameter (the new
    // bottom inset).
    updateInsets(insetTop, insetBottom);
  }

  public int getInsetBottom() {
    return insetBottom;
  }

  public void setRippleColor(ColorStateList rippleColor) {
    if (this.rippleColor != rippleColor) {
      this.rippleColor = rippleColor;
      // On API 21+ the colour goes into the RippleDrawable, and below that into the
      // CompatRippleDrawable's tint. Any other background, such as one supplied in XML, is left
      // unchanged.
      if (LOLLIPOP_OR_LATER
          && materialButton.getBackground () instanceof RippleDrawable) {
        ((RippleDrawable) materialButton.getBackground ())
            .setColor(RippleColors.sanitize(rippleColor));
      } else if (!LOLLIPOP_OR_LATER
          && materialButton.getBackground () instanceof CompatRippleDrawable) {
        ((CompatRippleDrawable) materialButton.getBackground ())
            .setTintList(RippleColors.sanitize(rippleColor));
      }
    }
  }

  public ColorStateList getRippleColor() {
    return rippleColor;
  }

  public void setShapeAppearance(ShapeAppearance
      shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    setShapeAppearanceOnLayers(shapeAppearance);
  }

  public ShapeAppearance getShapeAppearance() {
    return shapeAppearance;
  }

  /** @return A shape drawable representing the shape of this button */
  public ShapeBackgroundDrawable getMaterialShapeDrawable() {
    // The tinted fill layer, which is index 1 in the shape stack.
    return getShapeDrawable(false);
  }

  /**
   * @return The shape drawable layered below the background one, which carries the surface-colored
   *     stroke while checked.
   */
  public final ShapeBackgroundDrawable getMaskedShapeDrawable() {
    // Index 0 in the shape stack.
    return getShapeDrawable(true);
  }

  public boolean isCheckable() {
    return checkable;
  }

  public boolean isBackgroundOverwritten() {
    return backgroundOverwritten;
  }

  public void setChecked(boolean checked) {
    // Only the mask layer's stroke colour depends on this flag; the change shows on the next
    // stroke update.
    isChecked = checked;
    updateStroke();
  }

  /**
   * If a mask drawable has been created, this method will update its bounds with the inset bounds.
   * Otherwise, it will do nothing.
   */
  public void updateInsetBounds(int newHeight, int newWidth) {
    // Example: with insets left 0, top 6, right 0, bottom 6, a height of 48 and a width of 100
    // give bounds (0, 6, 100, 42). Note the argument order: height comes first.
    if (background != null) {
      background.setBounds(
          insetLeft,
          insetTop,
          newWidth - insetRight,
          newHeight - insetBottom);
    }
  }

  /**
   * Each layer is updated only if it exists. Given createBackground's layouts, the stroke drawable
   * found here is the ripple mask on API 21+ and the ripple layer below that.
   */
  public final void setShapeAppearanceOnLayers(ShapeAppearance shapeAppearance) {
    if (getMaterialShapeDrawable () != null) {
      getMaterialShapeDrawable ().setShapeAppearanceModel(shapeAppearance);
    }
    if (getMaskedShapeDrawable () != null) {
      getMaskedShapeDrawable ().setShapeAppearanceModel(shapeAppearance);
    }
    if (getStrokeDrawable () != null) {
      getStrokeDrawable ().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * Applies new top and bottom insets and shifts the button's padding accordingly.
   *
   * @param newHeight  New top inset.
   * @param newWidth   New bottom inset.
   */
  public final void updateInsets(int newHeight, int newWidth) {
    int paddingStart = ViewPaddings.getPaddingStart(materialButton);
    int paddingTop = materialButton.getPaddingTop();
    int paddingEnd = ViewPaddings.getPaddingEnd(materialButton);
    int paddingBottom = materialButton.getPaddingBottom();
    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    insetBottom = newWidth;
    insetTop = newHeight;
    if (!backgroundOverwritten) {
      updateBackground();
    }
    ViewPaddings.setPaddingRelative(
        materialButton,
        paddingStart,
        paddingTop + newHeight - oldInsetTop,
        paddingEnd,
        paddingBottom + newWidth - oldInsetBottom);
  }

  public final void updateBackground() {
    // Each call builds a completely new drawable set, so any state set only on the old layers is
    // lost.
    materialButton.setInternalBackground(createBackground());
    ShapeBackgroundDrawable materialShapeDrawable = getMaterialShapeDrawable();
    if (materialShapeDrawable != null) {
      // Elevation is set again because the shape drawable is a fresh instance.
      materialShapeDrawable.setElevation(elevation);
    }
  }

  public final void updateStroke() {
    ShapeBackgroundDrawable materialShapeDrawable = getMaterialShapeDrawable();
    ShapeBackgroundDrawable maskedShapeDrawable = getMaskedShapeDrawable();
    // Before the background has been built, this does nothing; the next createBackground applies
    // the stored stroke values.
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setStroke(strokeWidth, strokeColor);
      if (maskedShapeDrawable != null) {
        int strokeWidth = this.strokeWidth;
        // The surface colour is used while checked and 0 (fully transparent) otherwise, so the
        // mask stroke only shows when the button is checked.
        int strokeColor =
            isChecked ? ThemeColorUtils.getColor(materialButton, MaterialAttrs.colorSurface): 0;
        maskedShapeDrawable.setStroke(strokeWidth, strokeColor);
      }
    }
  }

  public final InsetDrawable wrapInset(Drawable drawable) {
    // Applies all four stored insets, which shrinks the wrapped drawable inside the button's
    // bounds.
    return new InsetDrawable(
        drawable,
        insetLeft,
        insetTop,
        insetRight,
        insetBottom);
  }

  /**
   * @return On API 21+ a RippleDrawable over the inset shape layers; below that an InsetDrawable
   *     wrapping a LayerDrawable of the shape layers and a ripple layer.
   */
  public final Drawable createBackground() {
    ShapeBackgroundDrawable backgroundDrawable =
        new ShapeBackgroundDrawable(shapeAppearance);
    // The elevation overlay is set up from the button's context before any tint is applied.
    backgroundDrawable.initializeElevationOverlay(materialButton.getContext());
    androidx.core.graphics.drawable.DrawableCompat.setTintList(backgroundDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      androidx.core.graphics.drawable.DrawableCompat
          .setTintMode(backgroundDrawable, backgroundTintMode);
    }
    backgroundDrawable.setStroke(strokeWidth, strokeColor);

    ShapeBackgroundDrawable maskDrawable =
        new ShapeBackgroundDrawable(shapeAppearance);
    // A tint of 0 makes the mask's fill fully transparent, so this layer adds only its stroke.
    maskDrawable.setTint(0);
    maskDrawable.setStroke(
        strokeWidth, isChecked ? ThemeColorUtils.getColor(materialButton, MaterialAttrs.colorSurface) : 0);

    if (LOLLIPOP_OR_LATER) {
      background =
          new ShapeBackgroundDrawable(shapeAppearance);
      // A tint of -1 is opaque white; this shape only serves as the ripple's mask, bounding where
      // the ripple draws.
      androidx.core.graphics.drawable.DrawableCompat.setTint(background, -1);

      // The mask shape comes before the tinted shape, and that order is what getShapeDrawable
      // relies on: index 0 is the mask, index 1 is the fill.
      layerDrawable =
          new RippleDrawable(
              RippleColors.sanitize(rippleColor),
              wrapInset(new LayerDrawable(new Drawable[] {maskDrawable, backgroundDrawable})),
              background);
      return layerDrawable;
    }

    // Below API 21 the ripple is its own top layer, and the whole stack, ripple included, is
    // inset.
    background = new CompatRippleDrawable(shapeAppearance);
    androidx.core.graphics.drawable.DrawableCompat.setTintList(
        background, RippleColors.sanitize(rippleColor));
    layerDrawable = new LayerDrawable(new Drawable[] {maskDrawable, backgroundDrawable, background});
    return wrapInset(layerDrawable);
  }

  /**
   * Get the drawable of the stroke layer.
   *
   * @return The third layer if there is one, else the second, or null with fewer than two layers.
   */
  public ShapeAppearanceHolder getStrokeDrawable() {
    // A stack with two layers (the RippleDrawable on API 21+) gives index 1; one with three layers
    // gives index 2.
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      if (layerDrawable.getNumberOfLayers() > 2) {
        return (ShapeAppearanceHolder)layerDrawable.getDrawable(2);
      } else {
        return (ShapeAppearanceHolder) layerDrawable.getDrawable(1);
      }
    }
    return null;
  }

  /**
   * @param getMaskShapeDrawable  Flag to determine whether to return the mask shape drawable or the actual background.
   * @return The requested shape drawable, or null if there is no layer drawable yet.
   */
  public final ShapeBackgroundDrawable getShapeDrawable(boolean getMaskShapeDrawable) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      // On API 21+ the shape layers are nested: layer 0 of the RippleDrawable is the
      // InsetDrawable, and that wraps the LayerDrawable holding the shapes.
      if (LOLLIPOP_OR_LATER) {
        return (ShapeBackgroundDrawable)
            ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable())
                .getDrawable(getMaskShapeDrawable ? 0 : 1);
      }
      // Below API 21 the shapes sit directly in the top-level stack, at the same indices.
      return (ShapeBackgroundDrawable) this.layerDrawable.getDrawable(getMaskShapeDrawable ? 0 : 1);
    }
    return null;
  }
}
