/*
 * Reports either onSuccess with an untyped result or onCancelled with no data.
 */
package unnamed;

/**
 * Told a result, or that the work was cancelled (another interface than GroupsListView, the groups
 * screen's view).
 */
public interface CancellableResultListener {
    void onSuccess(Object result);

    void onCancelled();
}
