/*
 * Immutable holder of an int index together with float weight and offset values.
 */
package unnamed;

public class Triple {
  
  public final int index;
  public final float weight;
  public final float offset;
  
  public Triple(int index, float weight, float offset) {
    this.index = index;
    this.weight = weight;
    this.offset = offset;
  }

}
