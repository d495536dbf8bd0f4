/*
 * Singleton analytics event with a fixed name, shared through INSTANCE, which is created when the
 * class loads.
 */
package unnamed;

public final class HyggloTappedFromDealsScreen extends AnalyticsEvent
{
    public static final HyggloTappedFromDealsScreen INSTANCE;
    
    static {
        INSTANCE = new HyggloTappedFromDealsScreen();
    }
    
    public HyggloTappedFromDealsScreen() {
        super("Hygglo tapped from deals screen", null, 2, null);
    }
}
