/*
 * On each event, makes the engine given at construction the owner's current engine. Under the
 * owner's lock, it resets the pending count to 0. It then marks any different previous engine
 * destroyable before replacing it, so the old reference is not lost unmarked. Passing the engine
 * that is already current skips the marking.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzd;

public final class JsEngineLoadedCallback implements EventListener {
    public final EventPresenter engine;
    public final SignalsHelper owner;

    public JsEngineLoadedCallback(SignalsHelper signalsHelper, EventPresenter eventPresenter) {
        this.owner = signalsHelper;
        this.engine = eventPresenter;
    }

    @Override
    public final void onEvent(Object obj) {
        synchronized (SignalsHelper.getLock(this.owner)) {
            SignalsHelper.setPendingCount(this.owner, 0);
            if (SignalsHelper.getCurrentEngine(this.owner) != null && this.engine != SignalsHelper.getCurrentEngine(this.owner)) {
                zzd.zzeb("New JS engine is loaded, marking previous one as destroyable.");
                SignalsHelper.getCurrentEngine(this.owner).markDestroyable();
            }
            SignalsHelper.setCurrentEngine(this.owner, this.engine);
        }
    }
}
