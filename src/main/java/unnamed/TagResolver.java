/*
 * Contract that maps a label string to a ResolvedTag.
 */
package unnamed;

public interface TagResolver {
    ResolvedTag resolveTag(String label);
}
