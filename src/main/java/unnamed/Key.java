package unnamed;

/**
 * A key whose identity is given by equals and hashCode.
 */
public interface Key {
}
