package unnamed;

/**
 * Joins several host callback interfaces into one abstract base.
 */
public abstract class BaseCallbacksHost implements HostCallback, ActionHost.Callback, ItemHost.Listener, HostComponent
{
}
