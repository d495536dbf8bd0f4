// Stand-in for Google Mobile Ads' R8-renamed internal ef4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;
import java.lang.ref.WeakReference;

public class ef4 implements an6<WeakReference<Context>> {
    public ef4(ye4 module) {
    }

    @Override
    public WeakReference<Context> get() {
        return null;
    }
}
