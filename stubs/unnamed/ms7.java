// Stand-in for Firebase ML's R8-renamed copy of protobuf's ProtobufList (unnamed.ms7), which no served artifact
// holds: a list that can be made immutable and copied mutable.
package unnamed;

import java.util.List;

public interface ms7 extends List<Object> {
    /** Whether the list can still change (isModifiable). */
    boolean x();

    /** Makes the list immutable (makeImmutable). */
    void w();

    /** A mutable copy with room for capacity elements (mutableCopyWithCapacity). */
    ms7 f0(int capacity);
}
