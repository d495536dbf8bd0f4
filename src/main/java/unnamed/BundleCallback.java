/*
 * JsonContributor fixed to Bundle; it declares no members of its own.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback extends JsonContributor<Bundle> {
}
