package unnamed;

/**
 * The ads component ProviderFactoryDefault provides (plain; its callers only create it).
 */
public final class DefaultComponent {
}
