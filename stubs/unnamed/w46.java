// Stand-in for Google Mobile Ads' R8-renamed internal w46 (named in package unnamed by its callers): the bundle of collected quality signals; b hands it out (plain: nothing is collected here, so it is empty).
package unnamed;

import android.os.Bundle;

public class w46 {
    public Bundle b() {
        return new Bundle();
    }
}
