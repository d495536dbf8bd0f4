package unnamed;

/**
 * The other ads listener ProviderFactory4 pairs with an executor (its copy calls it Repository, the
 * name of the tree's family-account presenter); no file gives its members.
 */
public final class AdRepository {
}
