/*
 * Protobuf-style string list whose elements may be stored as a String, a d2 object or a byte
 * array, and are turned into a String when read. get converts the raw element and writes the
 * String back in place when it can, so later reads skip the conversion. Mutators call
 * ensureIsMutable first, and structural changes bump modCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends ProtobufListBase implements RandomAccess, RawStringList
{
    public static final LazyStringList EMPTY;
    public final List<Object> list;
    
    static {
        // makeImmutable is applied once here so this single empty instance can be shared.
        EMPTY = new LazyStringList(10);
        LazyStringList.EMPTY.makeImmutable();
    }
    
    public LazyStringList() {
        this(10);
    }
    
    public LazyStringList(final int n) {
        super();
        this.list = new ArrayList<Object>(n);
    }
    
    /**
     * Adopts the given list without copying; mutableCopyWithCapacity relies on this to hand over
     * the list it just filled.
     */
    public LazyStringList(final ArrayList<Object> list) {
        this.list = list;
    }
    
    @Override
    public final String get(final int n) {
        final Object value = this.list.get(n);
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof com.google.android.gms.internal.measurement.d2) {
            final com.google.android.gms.internal.measurement.d2 byteString = (com.google.android.gms.internal.measurement.d2)value;
            final String s = byteString.u(Utf8Support.UTF_8);
            // The converted String replaces the d2 element only when q returns true; otherwise
            // each get converts again.
            if (byteString.q()) {
                this.list.set(n, s);
            }
            return s;
        }
        // Any element that is neither a String nor a d2 is cast to byte[], so another type would
        // throw ClassCastException here.
        final byte[] array = (byte[])value;
        final String s = Utf8Support.decodeUtf8(array);
        // Invalid bytes still return a decoded string but stay stored as bytes, so the decoding
        // repeats on every get.
        if (Utf8Support.isValidUtf8(array)) {
            this.list.set(n, s);
        }
        return s;
    }
    
    @Override
    public final Object getRaw(final int n) {
        return this.list.get(n);
    }
    
    @Override
    public final List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }
    
    @Override
    public final RawStringList getUnmodifiableView() {
        if (this.isModifiable()) {
            return new LazyStringListView(this);
        }
        return this;
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        return this.addAll(this.size(), collection);
    }
    
    @Override
    public final int size() {
        return this.list.size();
    }
    
    @Override
    public final ProtobufList mutableCopyWithCapacity(final int n) {
        // A capacity below the current size is rejected: size 5 with n 3 throws, while n equal to
        // the size is allowed.
        if (n < this.size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<Object> list = new ArrayList<Object>(n);
        list.addAll(this.list);
        return new LazyStringList(list);
    }
    
    @Override
    public final void add(final int n, final Object o) {
        this.ensureIsMutable();
        // add accepts only String values; d2 elements enter through addByteString instead.
        this.list.add(n, (String)o);
        ++this.modCount;
    }
    
    @Override
    public final Object remove(final int n) {
        this.ensureIsMutable();
        final Object value = this.list.remove(n);
        ++this.modCount;
        return asString(value);
    }
    
    @Override
    public final Object set(final int n, final Object o) {
        this.ensureIsMutable();
        // set replaces the element without bumping modCount and returns the previous element
        // converted to a String.
        return asString(this.list.set(n, (String)o));
    }
    
    public final void addByteString(final com.google.android.gms.internal.measurement.d2 byteString) {
        this.ensureIsMutable();
        this.list.add(byteString);
        ++this.modCount;
    }
    
    @Override
    public final boolean addAll(final int n, final Collection collection) {
        this.ensureIsMutable();
        // Another RawStringList contributes its raw elements, so byte forms are copied without
        // decoding. modCount is bumped even when nothing was added.
        final Collection elements = (collection instanceof RawStringList) ? ((RawStringList)collection).getUnderlyingElements() : collection;
        final boolean addAll = this.list.addAll(n, elements);
        ++this.modCount;
        return addAll;
    }
    
    @Override
    public final void clear() {
        this.ensureIsMutable();
        this.list.clear();
        ++this.modCount;
    }
    
    public static String asString(final Object o) {
        if (o instanceof String) {
            return (String)o;
        }
        if (o instanceof com.google.android.gms.internal.measurement.d2) {
            return ((com.google.android.gms.internal.measurement.d2)o).u(Utf8Support.UTF_8);
        }
        return Utf8Support.decodeUtf8((byte[])o);
    }
}
