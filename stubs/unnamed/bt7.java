// Stand-in for Firebase ML's R8-renamed copy of protobuf's LazyStringList (unnamed.bt7), which no served
// artifact holds: a list of strings with an unmodifiable view.
package unnamed;

import java.util.List;

public interface bt7 extends List<Object> {
    /** The list's unmodifiable view (getUnmodifiableView). */
    bt7 l();
}
