/*
 * Returns the token from TokenModule passed through PreferenceUtils.encode.
 */
package unnamed;

public final class EncodedTokenProvider implements PreferenceProvider {
    public static String encodedValue() {
        return PreferenceUtils.encode(TokenModule.provideToken());
    }
}
