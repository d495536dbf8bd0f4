/*
 * Analytics event that carries only a fixed name, exposed as a shared instance.
 */
package unnamed;

public final class DefaultCodeInfo extends AnalyticsEvent {
    public static final DefaultCodeInfo instance = new DefaultCodeInfo();

    public DefaultCodeInfo() {
        super("Hedvig code copied", null, 2, null);
    }
}
