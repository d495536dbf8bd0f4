/*
 * Span that sets a given Typeface on the paint for both drawing and measuring, so text is laid out
 * with the same metrics it is drawn with.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceSpan extends MetricAffectingSpan {
   public final Typeface typeface;

   public TypefaceSpan(Typeface typeface) {
      super();
      Intrinsics.checkNotNullParameter(typeface, "typeface");
      this.typeface = typeface;
   }

   public final void applyTypeface(Paint tp, Typeface newTypeface) {
      // A paint with no typeface counts as style 0, so nothing is faked.
      int oldStyle = 0;
      Typeface oldTypeface = tp.getTypeface();
      if (oldTypeface != null) {
         oldStyle = oldTypeface.getStyle();
      }

      // styles the old typeface had but the new one lacks are faked
      int missingStyle = oldStyle & ~newTypeface.getStyle();
      // Bit 1 is Typeface.BOLD and bit 2 is ITALIC; old BOLD_ITALIC (3) over new NORMAL (0) leaves
      // 3, so both fake bold and skew apply.
      if ((missingStyle & 1) != 0) {
         tp.setFakeBoldText(true);
      }

      if ((missingStyle & 2) != 0) {
         // A negative skew slants glyphs to the right, like italic.
         tp.setTextSkewX(-0.25F);
      }

      tp.setTypeface(newTypeface);
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      this.applyTypeface((Paint)ds, this.typeface);
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      Intrinsics.checkNotNullParameter(paint, "paint");
      this.applyTypeface((Paint)paint, this.typeface);
   }
}
