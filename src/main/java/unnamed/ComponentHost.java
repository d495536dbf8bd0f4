package unnamed;

/**
 * What a measurement component belongs to.
 */
public interface ComponentHost {
}
