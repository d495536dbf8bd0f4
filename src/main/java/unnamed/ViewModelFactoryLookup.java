package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Looks up a {@link ViewModel} for a given class.
 */
public interface ViewModelFactoryLookup {

  /**
   * Returns the ViewModel that the implementation maps to the given class.
   */
  ViewModel findViewModel(Class<?> clazz);

}
