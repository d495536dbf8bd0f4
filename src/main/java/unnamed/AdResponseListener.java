package unnamed;

/**
 * The ads service's remote listener of an ad response (IAdResponseListener).
 */
public interface AdResponseListener {
}
