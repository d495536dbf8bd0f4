package unnamed;

/**
 * The ads service's notifier part (plain; its callers only name it).
 */
public interface NotifierService {
}
