/*
 * Holds two Boolean flags, each built by ar3.d from a key string and false.
 */
package unnamed;

public final class GadsDebugFlags {
    public static ar3<Boolean> enableDebugLogging = ar3.d("gads:debug_logging_feature:enable", false);
    public static ar3<Boolean> interceptWebView = ar3.d("gads:debug_logging_feature:intercept_web_view", false);
}
