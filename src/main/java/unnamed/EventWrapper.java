package unnamed;

public final class EventWrapper {
    public final Object payload;

    // The event bus argument is not kept.
    public EventWrapper(org.greenrobot.eventbus.a eventBus, Object payload) {
        this.payload = payload;
    }
}
