/*
 * Declares a generic type over key and value types with no members.
 */
package unnamed;

public final class KeyValueHolder<K, V> {}
