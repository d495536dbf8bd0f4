package unnamed;

public final class EventWrapper {
    public final Object payload;

    // The event bus argument is not kept.
    public EventWrapper(org.greenrobot.eventbus.EventBus eventBus, Object payload) {
        this.payload = payload;
    }
}
