package unnamed;

/**
 * A listener of the ad configuration, kept with it in a ConfigPair.
 */
public interface ConfigListener {
}
