/*
 * Holds a client id that is assigned after construction; getClientId throws Kotlin's
 * UninitializedPropertyAccessException if read before setClientId, and setClientId rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClientSettings extends BaseViewModel {
    public String clientId;

    public final String getClientId() {
        String clientId = this.clientId;
        if (clientId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientId");
            String missing = null;
            clientId = missing;
        }

        return clientId;
    }

    public final void setClientId(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "<set-?>");
        this.clientId = clientId;
    }
}
