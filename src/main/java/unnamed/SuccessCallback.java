package unnamed;

/**
 * Told of a Result2's value; kept with it.
 */
public interface SuccessCallback {}
