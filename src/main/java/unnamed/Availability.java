/*
 * Single-method contract reporting whether something is available.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
