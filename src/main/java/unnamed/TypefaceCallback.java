/*
 * Callback that receives either a retrieved Typeface or a failure reason code.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean deferred);
}
