/*
 * Shared singleton AnalyticsEvent whose name and arguments are fixed in its constructor.
 */
package unnamed;

public final class PlaceholderItem extends AnalyticsEvent {
    public static final PlaceholderItem instance = new PlaceholderItem();

    public PlaceholderItem() {
        super("Bookbeat code copied", null, 2, null);
    }
}
