/*
 * For each event, casts the event object to AdView and hands an AdDestroyTask for it to the
 * default ad executor.
 */
package unnamed;

public final class EventDispatcher implements EventListener {
    public final EventPresenter target;

    public EventDispatcher(EventPresenter eventPresenter) {
        this.target = eventPresenter;
    }

    @Override
    public final void onEvent(Object obj) {
        AdExecutors.defaultExecutor.execute(new AdDestroyTask(this, (AdView) obj));
    }
}
