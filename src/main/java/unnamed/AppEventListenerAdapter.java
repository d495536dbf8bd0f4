/*
 * Wraps an AppEventListener in the ads base class n20 and passes each app event's name and info on
 * to it unchanged.
 */
package unnamed;

import com.google.android.gms.ads.doubleclick.AppEventListener;

public final class AppEventListenerAdapter extends com.google.android.gms.internal.ads.n20 {

    public final AppEventListener listener;

    public final AppEventListener getListener() {
        return this.listener;
    }

    public AppEventListenerAdapter(AppEventListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAppEvent(String name, String info) {
        this.listener.onAppEvent(name, info);
    }
}
