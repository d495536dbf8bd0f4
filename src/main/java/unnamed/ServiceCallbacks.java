package unnamed;

/**
 * The callbacks a bound remote service answers to; ServiceConnectionHolder keeps them with the service.
 */
public interface ServiceCallbacks {
}
