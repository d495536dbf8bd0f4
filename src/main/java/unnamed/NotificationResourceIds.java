/*
 * Maps notification background and icon drawable names to integer resource ids as compile-time
 * constants, with no methods or state.
 */
package unnamed;

public final class NotificationResourceIds {
    /**
     * The ids run one after another from 2131231089 to 2131231100, one per constant in the order
     * listed.
     */
    public static final int notification_action_background = 2131231089;
    public static final int notification_bg = 2131231090;
    public static final int notification_bg_low = 2131231091;
    public static final int notification_bg_low_normal = 2131231092;
    public static final int notification_bg_low_pressed = 2131231093;
    public static final int notification_bg_normal = 2131231094;
    public static final int notification_bg_normal_pressed = 2131231095;
    public static final int notification_icon_background = 2131231096;
    public static final int notification_template_icon_bg = 2131231097;
    public static final int notification_template_icon_low_bg = 2131231098;
    public static final int notification_tile_bg = 2131231099;
    public static final int notify_panel_notification_icon_bg = 2131231100;
}
