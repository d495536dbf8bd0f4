package unnamed;

/**
 * The result of an ad load: the loaded ad and its component.
 */
public class AdLoadResult<AdT> {
    /**
     * Both fields stay null until the loader sets them.
     */
    public AdT value;
    public AdComponent component;
}
