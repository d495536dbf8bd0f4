/*
 * Integer constants named after layouts. As static final int literals they are compile-time
 * constants, so classes that use them get the values copied in when compiled and must be
 * recompiled if one changes.
 */
package unnamed;

public final class LayoutIds {

    public static final int notification_action = 2131558793;

    public static final int notification_action_tombstone = 2131558794;

    public static final int notification_template_custom_big = 2131558801;

    public static final int notification_template_icon_group = 2131558802;

    public static final int notification_template_part_chronometer = 2131558806;

    public static final int notification_template_part_time = 2131558807;

    public static final int custom_dialog = 2131558468;
}
