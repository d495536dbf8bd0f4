/*
 * Holds one SharedInstance, created at class load and returned by every getInstance call.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance() {
        return INSTANCE;
    }
}
