package unnamed;

/**
 * A named messenger of the JavaScript engine, from inputs of one type to outputs of another (plain; its callers
 * only name it).
 */
public interface Messenger<I, O> {
}
