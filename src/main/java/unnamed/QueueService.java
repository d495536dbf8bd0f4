package unnamed;

/**
 * The ads service's queue part (plain; its callers only name it).
 */
public interface QueueService {
}
