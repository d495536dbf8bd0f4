/*
 * Component stub whose onInitialize reports failure and whose static lookup throws
 * SecurityException for any strings it receives.
 */
package unnamed;

public final class UnsupportedImplementation extends ComponentBase {
    public UnsupportedImplementation(ComponentHost host) {
        super(host);
    }

    public static final String lookup(String first, String second) {
        throw new SecurityException("This implementation should not be used.");
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
