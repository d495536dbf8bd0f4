package unnamed;

/**
 * Creates new message instances; the lite schema used when the full runtime is absent.
 */
public class InstanceSchema {
}
