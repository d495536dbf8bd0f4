/*
 * Declares open, which returns an InputStream for a named file.
 */
package unnamed;

import java.io.InputStream;

public interface AssetOpener {

    InputStream open(String fileName);
}
