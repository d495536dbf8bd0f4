/*
 * Wraps ConstraintLayout's stop engines as a MotionLayout interpolator and routes
 * getInterpolation, getVelocity and isReady to the engine configured last. setCurve selects the
 * bezier engine created in the constructor; setExtendedCurve creates the spring engine on first
 * use, reuses it afterwards and selects it.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.SpringStopEngine;
import androidx.constraintlayout.core.motion.utils.StopEngine;
import androidx.constraintlayout.core.motion.utils.StopLogicEngine;

public class MotionInterpolator extends androidx.constraintlayout.motion.widget.MotionInterpolator {

  /**
   * Every query goes to this engine; it starts as the unconfigured bezier engine until a set
   * method runs.
   */
  public StopEngine activeCurve;
  public StopLogicEngine bezierCurve;
  public SpringStopEngine curve;

  public MotionInterpolator() {
  activeCurve = bezierCurve = new StopLogicEngine();
  }

  @Override
  public float getVelocity() {
  return activeCurve.getVelocity();
  }

  public void setCurve(float weight, float cp1x, float cp1y, float cp2x, float cp2y, float repeats) {
  activeCurve =bezierCurve;
  bezierCurve.config(weight, cp1x, cp1y, cp2x, cp2y, repeats);
  }
  public boolean isReady(){
    return activeCurve.isStopped();
  }

  public void setExtendedCurve(float x1, float y1,float x2, float y2,float inertia,float dirX, float dirY, int cycle) {
    if (curve == null) {
      curve = new SpringStopEngine();
    }
    activeCurve = curve;
    curve.springConfig(x1,  y1, x2,  y2, inertia, dirX,  dirY,  cycle);
  }
  @Override
  public float getInterpolation(float v) {
    return activeCurve.getInterpolation(v);
  }
}
