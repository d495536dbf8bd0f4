package unnamed;

/**
 * The Dagger module that ClientProvider provides an AdClient for (its callers only name it).
 */
public class ClientModule {
}
