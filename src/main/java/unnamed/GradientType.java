package unnamed;

/**
 * Gradient type.
 */
public enum GradientType {
  /**
   * Gradient shapes that can be drawn.
   */
  LINEAR, RADIAL
}
