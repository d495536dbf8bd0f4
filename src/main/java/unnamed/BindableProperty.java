package unnamed;

/**
 * A readable property that can also be changed.
 */
public interface BindableProperty<T, V> extends PropertyReader<T, V>, MutableProperty { }
