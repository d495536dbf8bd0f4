package unnamed;

/**
 * The Dagger provider of one dependency under the name some factories use; the same as a
 * ContextProvider.
 */
public interface InstanceProvider<T> extends ContextProvider<T> {
}
