package unnamed;

/**
 * The data of an event that an EventListener2 is given.
 */
public final class EventData {}
