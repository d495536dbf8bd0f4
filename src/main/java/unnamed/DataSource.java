package unnamed;

/**
 * One of the two ads listeners ProviderFactory4 pairs with an executor (the flag chooses which);
 * no file gives its members.
 */
public final class DataSource {
}
