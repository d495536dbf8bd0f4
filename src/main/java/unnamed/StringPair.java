/*
 * Holds two final string references, first and second.
 */
package unnamed;

public class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
