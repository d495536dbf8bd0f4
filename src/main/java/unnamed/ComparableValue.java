/*
 * Self-typed comparable contract for firebase_ml values that exposes a field descriptor, a field,
 * a zero test, and add and multiply operations on au7 and tt7 values.
 */
package unnamed;

public interface ComparableValue<T extends ComparableValue<T>> extends Comparable<T> {
    boolean zzux();

    int zzd();

    com.google.android.gms.internal.firebase_ml.g getFieldDescriptor();

    boolean isZero();

    com.google.android.gms.internal.firebase_ml.h getField();

    au7 add(au7 first, au7 second);

    tt7 multiply(tt7 target, com.google.android.gms.internal.firebase_ml.bb value);
}
