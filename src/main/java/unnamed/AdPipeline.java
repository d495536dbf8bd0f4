package unnamed;

/**
 * The ads pipeline AdsFactory provides (plain; its callers only name it).
 */
public interface AdPipeline {
}
