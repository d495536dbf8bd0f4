package unnamed;

/**
 * The ads code's analytics client (plain; its callers only name it).
 */
public interface AnalyticsClient {
}
