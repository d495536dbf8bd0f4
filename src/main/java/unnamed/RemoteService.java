package unnamed;

import android.os.IInterface;

/**
 * A bound remote service's interface.
 */
public interface RemoteService extends IInterface {
}
