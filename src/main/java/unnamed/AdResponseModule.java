package unnamed;

/**
 * The Dagger module of an ad response's flags (plain; its callers only name it).
 */
public interface AdResponseModule {
}
