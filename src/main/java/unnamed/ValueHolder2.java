/*
 * Holds an int read from a ValueSource at construction; the second constructor ignores its marker
 * and does the same.
 */
package unnamed;

public final class ValueHolder2 {
  
  public int value;

  public ValueHolder2(ValueSource input) {
    value = ValueSource.readValue(input);
  }

  public ValueHolder2(ValueSource input, AccessMarker marker) {
    this(input);
  }
  
}
