/*
 * Callback that receives a loaded resource together with a view that can show and return a
 * drawable, and answers with a boolean.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ResourceCallback<R> {

    interface ResourceView {
        void showDrawable(Drawable drawable);

        Drawable getDrawable();
    }

    boolean onResourceReady(R r, ResourceView resourceView);
}
