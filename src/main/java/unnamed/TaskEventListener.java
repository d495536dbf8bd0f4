/*
 * Observer for the lifecycle of ch tasks typed by E: start, cancellation, completion, and failure
 * with its Throwable.
 */
package unnamed;

public interface TaskEventListener<E> {

    void onStarted(com.google.android.gms.internal.ads.ch<E, ?> task);

    void onCanceled(com.google.android.gms.internal.ads.ch<E, ?> task);

    void onCompleted(com.google.android.gms.internal.ads.ch<E, ?> task);

    void onFailed(com.google.android.gms.internal.ads.ch<E, ?> task, Throwable throwable);
}
