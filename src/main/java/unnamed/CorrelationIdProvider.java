package unnamed;

/**
 * The ads service's remote provider of correlation ids (ICorrelationIdProvider).
 */
public interface CorrelationIdProvider {
}
