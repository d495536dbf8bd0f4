/*
 * Animation content that can also hand out an Android Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends AnimationContent {
    Path getPath();
}
