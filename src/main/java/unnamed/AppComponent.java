/*
 * Abstract component that exposes the app's logger, config, store and clock.
 */
package unnamed;

public abstract class AppComponent extends ComponentBase {

    public abstract AppLogger getLogger();
    public abstract AppConfig getConfig();
    public abstract AppStore getStore();
    public abstract AppClock getClock();

}
