package unnamed;

/**
 * What a TagResolver maps a text label to.
 */
public interface ResolvedTag {
}
