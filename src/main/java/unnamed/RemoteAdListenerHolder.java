package unnamed;

import com.google.android.gms.internal.ads.r10;

/**
 * An ad loader's remote ad listener (IAdListener), read through R8's static accessor getListener
 * (another class than AdListenerWrapper, the remote listener over the app's AdListener).
 */
public class RemoteAdListenerHolder {
    private r10 listener;

    /**
     * Static so code outside the class can read the private field; a null owner throws.
     */
    public static r10 getListener(RemoteAdListenerHolder owner) {
        return owner.listener;
    }
}
