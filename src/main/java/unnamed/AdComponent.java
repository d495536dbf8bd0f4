package unnamed;

/**
 * An ad's component of the ads pipeline, as a provider hands it out (plain; its callers only name it).
 */
public interface AdComponent {
}
