/*
 * Narrows the generic value source to Integer values, adding no members.
 */
package unnamed;

public interface IntegerSource extends ValueSource<Integer> {
}
