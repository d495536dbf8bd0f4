/*
 * Holds one resource id constant, assigned in a static initializer.
 */
package unnamed;

public final class BadgeResourceIds {
    public static final int mtrl_badge_content_description;

    static {
        mtrl_badge_content_description = 2131755008;
    }
}
