/*
 * Forwards outcomes to an UpdateClickUrlCallback: a success list is reduced to its first URI, and
 * a string passed to G is reported to the callback as the failure.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateClickUrlCallback;

import java.util.List;

/**
 * Wraps an {@link UpdateClickUrlCallback} object into an {@link com.google.android.gms.internal.ads.q5}.
 */
public final class ClickUrlCallbackAdapter extends com.google.android.gms.internal.ads.q5 {
    public final UpdateClickUrlCallback callback;

    public ClickUrlCallbackAdapter(final AdClickHandler adClickHandler,
                                   final UpdateClickUrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final List<Uri> result){
        // The list must hold at least one URI, because get(0) throws on an empty list; any URIs
        // after the first are not passed on.
        callback.onSuccess(result.get(0));
    }

    @Override
    public final void G(final String error) {
        callback.onFailure(error);
    }
}
