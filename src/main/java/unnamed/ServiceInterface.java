/*
 * Interface extending IInterface with no members of its own.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
