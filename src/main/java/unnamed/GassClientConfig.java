package unnamed;

/**
 * The config of Google Mobile Ads' gass signal client that ClientFactory provides (its copy calls it
 * Config, the name of the withdrawal screen's settings); plain, its callers only name it.
 */
public final class GassClientConfig {
}
