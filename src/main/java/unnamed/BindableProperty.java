/*
 * Property handle that Kotlin reflection can both read on a receiver and write.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty1;

public interface BindableProperty<T, V> extends KProperty1<T, V>, KMutableProperty<V> { }
