package unnamed;

/**
 * Stores a ServerResponse and passes it to onAdMetadata of each EventListener2 that e receives.
 */
public final class ObjectConsumerAdapter implements com.google.android.gms.internal.ads.aa {
    public final ServerResponse callback;

    public ObjectConsumerAdapter(ServerResponse callback) {
        this.callback = callback;
    }

    @Override
    public final void e(Object obj) {
        ((EventListener2) obj).onAdMetadata(callback);
    }
}
