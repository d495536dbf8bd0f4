/*
 * Returns the id from IdModule passed through PreferenceUtils.encode.
 */
package unnamed;

public final class EncodedIdProvider implements PreferenceProvider {
    public static String encodedValue() {
        return PreferenceUtils.encode(IdModule.provideId());
    }
}
