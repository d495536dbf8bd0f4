package unnamed;

/**
 * The result of an ad load: the loaded ad.
 */
public class AdLoadResult<AdT> {
    public AdT value;
}
