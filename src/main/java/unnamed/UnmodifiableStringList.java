/*
 * Read-only String view over a ByteStringList. Reads go to the delegate, so later changes in the
 * delegate show through, and iteration uses dedicated iterator classes built on this list. Bulk
 * adding throws, and asUnmodifiable returns this same object because it is already read-only.
 */
package unnamed;

import com.google.android.gms.internal.vision.p0;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements ByteStringList, RandomAccess {
    public final ByteStringList delegate;

    public UnmodifiableStringList(ByteStringList byteStringList) {
        this.delegate = byteStringList;
    }

    public static ByteStringList getDelegate(UnmodifiableStringList list) {
        return list.delegate;
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i) {
        return new UnmodifiableStringListIterator(this, i);
    }

    @Override
    public final Object getByteString(int index) {
        return this.delegate.getByteString(index);
    }

    @Override
    public final List<?> getUnderlyingList() {
        return this.delegate.getUnderlyingList();
    }

    @Override
    public final void addAllOrThrow(p0 collection) {
        // Always throws UnsupportedOperationException; single add and set are unsupported as well,
        // because AbstractList's defaults for them throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ByteStringList asUnmodifiable() {
        return this;
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int i) {
        // Elements come from the delegate's get and are cast to String.
        return (String) this.delegate.get(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.List
    public final Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        // Size is read from the delegate on each call, not cached.
        return this.delegate.size();
    }
}
