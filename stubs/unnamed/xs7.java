// Stand-in for Firebase ML's R8-renamed copy of protobuf's LazyStringArrayList (unnamed.xs7), which no served
// artifact holds: a growable LazyStringList.
package unnamed;

import java.util.ArrayList;

public final class xs7 extends ArrayList<Object> implements bt7 {
    public xs7(int capacity) {
        super(capacity);
    }

    @Override
    public bt7 l() {
        return new go3(this);
    }
}
