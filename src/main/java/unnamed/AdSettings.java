package unnamed;

/**
 * The ads code's settings (plain; its callers only name it).
 */
public class AdSettings {
}
