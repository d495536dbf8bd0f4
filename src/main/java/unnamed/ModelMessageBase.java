package unnamed;

/**
 * The base ModelMessage extends; ModelMessage declares all its members itself.
 */
public interface ModelMessageBase {
}
