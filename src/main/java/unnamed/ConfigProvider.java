package unnamed;

/**
 * The measurement configuration an analytics component reads.
 */
public interface ConfigProvider {
}
