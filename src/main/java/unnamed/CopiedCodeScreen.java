/*
 * Supplies a single shared analytics event for copying a code.
 */
package unnamed;

public final class CopiedCodeScreen extends AnalyticsEvent {
    public static final CopiedCodeScreen INSTANCE = new CopiedCodeScreen();

    public CopiedCodeScreen() {
        super("Mooova code copied", null, 2, null);
    }
}
