/*
 * A Hook with no members of its own, shared as one INSTANCE.
 */
package unnamed;

public final class NoOpImpl implements Hook {
	public static final Hook INSTANCE = new NoOpImpl();
}
