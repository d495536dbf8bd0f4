package unnamed;

/**
 * The config ConfigModule creates and ConfigBindingFactory provides (its copy calls it Config, the
 * name of the withdrawal screen's settings); plain, its callers only create and name it.
 */
public final class AdsModuleConfig {
}
