/*
 * Subclass of RangeChecks that adds no members of its own.
 */
package unnamed;

public class BaseHolder extends RangeChecks {
}
