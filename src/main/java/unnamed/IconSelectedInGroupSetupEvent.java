/*
 * Analytics event with the fixed name "Icon selected in group setup"; one shared object is kept in
 * instance.
 */
package unnamed;

public final class IconSelectedInGroupSetupEvent extends AnalyticsEvent {

    public static final IconSelectedInGroupSetupEvent instance = new IconSelectedInGroupSetupEvent();

    public IconSelectedInGroupSetupEvent() {
        super("Icon selected in group setup", null, 2, null);
    }
}
