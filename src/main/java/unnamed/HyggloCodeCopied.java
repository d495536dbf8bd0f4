/*
 * Single analytics event instance, built with a fixed event name and fixed remaining constructor
 * arguments.
 */
package unnamed;

public final class HyggloCodeCopied extends AnalyticsEvent {
    public static final HyggloCodeCopied INSTANCE = new HyggloCodeCopied();

    public HyggloCodeCopied() {
        super("Hygglo code copied", null, 2, null);
    }
}
