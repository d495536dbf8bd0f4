/*
 * Forwards an ad-click message to the presenter's ad listener. It holds the presenter only through
 * a weak reference, so this handler never keeps it alive, and once the presenter has been
 * collected each message is ignored.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener implements MessageHandler<Object> {
    public WeakReference<AdPresenter> listenerRef;

    public AdClickListener(AdPresenter adPresenter) {
        this.listenerRef = new WeakReference<>(adPresenter);
    }

    public AdClickListener(AdPresenter adPresenter, AdClickAccessMarker marker) {
        this(adPresenter);
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        AdPresenter adPresenter = this.listenerRef.get();
        if (adPresenter == null) {
            return;
        }
        AdPresenter.getAdListener(adPresenter).onAdClicked();
    }
}
