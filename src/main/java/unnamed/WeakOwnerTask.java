/*
 * Task that holds its ApiClient only through a WeakReference, so the task alone never keeps the
 * client from being collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwnerTask extends ThreadTask {
    public WeakReference<ApiClient> ownerRef;

    public WeakOwnerTask(ApiClient apiClient) {
        this.ownerRef = new WeakReference<ApiClient>(apiClient);
    }

    @Override
    public final void run() {
        // If the client has already been collected, run does nothing.
        ApiClient apiClient = (ApiClient) this.ownerRef.get();
        if (apiClient != null) {
            ApiClient.handleTask(apiClient);
        }
    }
}
