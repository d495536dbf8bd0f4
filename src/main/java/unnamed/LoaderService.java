package unnamed;

/**
 * The ads service's loader part (plain; its callers only name it).
 */
public interface LoaderService {
}
