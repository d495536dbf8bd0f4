/*
 * Exposes a layout's reversed flag, offset and span count.
 */
package unnamed;

public interface LayoutInfo {
  boolean isReversed();

  int getOffset();

  int getSpanCount();
}
