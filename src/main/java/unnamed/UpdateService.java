package unnamed;

/**
 * The ads service's update part (plain; its callers only name it).
 */
public interface UpdateService {
}
