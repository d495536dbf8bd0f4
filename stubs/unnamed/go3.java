// Stand-in for Firebase ML's R8-renamed copy of protobuf's UnmodifiableLazyStringList (unnamed.go3), which no
// served artifact holds: an unmodifiable view of a LazyStringList.
package unnamed;

import java.util.AbstractList;

public final class go3 extends AbstractList<Object> implements bt7 {
    private final bt7 list;

    public go3(bt7 list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public bt7 l() {
        return this;
    }
}
