package unnamed;

/**
 * The base PaydayViewModel extends; it calls none of its members.
 */
public abstract class LiveDataViewModel<T> {
}
