/*
 * Reports whether a connection is up and a Bundle of connection hints.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionStateSource {

    boolean isConnected();

    Bundle getConnectionHint();

}
