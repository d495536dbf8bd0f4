/*
 * Type factory that supports no type: supportsType always answers false, and create throws
 * IllegalStateException.
 */
package unnamed;

public final class NullAdapterFactory implements TypeInfoFactory {
  @Override
  public final TypeInfo create(Class<?> type) {
    throw new IllegalStateException("This should never be called.");
  }

  @Override
  public final boolean supportsType(Class<?> type) {
    return false;
  }
}
