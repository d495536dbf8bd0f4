/*
 * Mutable holder for a pending f request and a Runnable.
 */
package unnamed;

public final class PendingCompletion {
    public com.google.android.gms.common.api.internal.f<com.google.android.gms.common.api.a.b, ?> pendingRequest;
    public Runnable onCompletion;
}
