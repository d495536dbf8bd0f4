package unnamed;

/**
 * Looks up a {@link ViewModelHandle} for a given class.
 */
public interface ViewModelFactoryLookup {

  /**
   * Returns the ViewModelHandle that the implementation maps to the given class.
   */
  ViewModelHandle findViewModel(Class<?> clazz);

}
