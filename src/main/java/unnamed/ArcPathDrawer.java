/*
 * Corner treatment that draws a straight cut between two points, each at distance
 * degreeScale*width from the origin. Example: angle 90, width 0.5 and scale 8 run from (0,4) to
 * (4,0).
 */
package unnamed;

public class ArcPathDrawer extends com.google.android.material.shape.CornerTreatment {
   public float lastAngle;

   public ArcPathDrawer() {
      this.lastAngle = -1.0F;
   }

   @Override
   public void getCornerPath(com.google.android.material.shape.ShapePath bezierPath, float angle, float width, float degreeScale) {
      bezierPath.reset(0.0F, degreeScale * width, 180.0F, 180.0F - angle);
      double sin = Math.sin(Math.toRadians(angle));
      double scale = degreeScale;
      double size = width;
      bezierPath.lineTo((float)(sin * scale * size), (float)(Math.sin(Math.toRadians(90.0F - angle)) * scale * size));
   }
}
