/*
 * ValueProvider2 of Integer that can return a provider for a given index.
 */
package unnamed;

public interface IndexedValueProvider extends ValueProvider2<Integer> {
   IndexedValueProvider withIndex(int index);
}
