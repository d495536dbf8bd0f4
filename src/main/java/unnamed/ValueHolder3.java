/*
 * ClearableIntValue whose shared INSTANCE always reports 0; clear does nothing, so the value never
 * changes.
 */
package unnamed;

public final class ValueHolder3
  implements ClearableIntValue
{
  public static final int DEFAULT_VALUE;
  public static final ValueHolder3 INSTANCE;
  
  static
  {
    DEFAULT_VALUE = 0;
    INSTANCE = new ValueHolder3();
  }
  
  @Override
  public int getValue()
  {
    return DEFAULT_VALUE;
  }
  
  @Override
  public void clear() {}
}
