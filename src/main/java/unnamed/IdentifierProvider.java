/*
 * Returns IdentifierSource's identifier; Preconditions.checkNotNull throws if it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class IdentifierProvider {

    public static String getIdentifier() {
        return Preconditions.checkNotNull(IdentifierSource.getIdentifier());
    }
}
