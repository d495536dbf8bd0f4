package unnamed;

import com.google.android.gms.internal.firebase_ml.oa;

import java.util.List;

/**
 * Firebase ML's protobuf LazyStringList, under its R8 member names: a string list whose elements
 * may be held as byte strings (its copy in UnmodifiableLazyStringList calls it LazyStringList, the
 * name of measurement's LazyStringArrayList).
 */
public interface MlLazyStringList extends List {
    /** Adds a byte string (add(ByteString)). */
    void J(oa bytes);

    /** The element as stored (getRaw). */
    Object k(int index);

    /** The stored elements (getUnderlyingElements). */
    List<?> Y0();

    /** A read-only view (getUnmodifiableView). */
    MlLazyStringList l();
}
