package unnamed;

import java.util.Map;

/**
 * Turns a signal's parameters into a signed payload.
 */
public interface PayloadSigner {
    /**
     * Returns the signed payload built from the parameters given by name.
     */
    String sign(Map<String, String> params);
}
