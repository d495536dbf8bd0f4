/*
 * Holds a value and an oa form derived from it on demand, both volatile, and fills them under
 * double-checked locking on this object. Loading the class first runs RegistryInitializer.init.
 * Once the oa form is computed it is reused until exchangeValue replaces the value and clears it,
 * which makes the next getOrComputeList compute it again.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.oa;
import com.google.android.gms.internal.firebase_ml.zzxs;

@SuppressWarnings("all")
public class LazyFieldHolder {
    public volatile oa cachedList;
    public volatile com.google.android.gms.internal.firebase_ml.bb cachedValue;

    static {
        RegistryInitializer.init();
    }

    /**
     * Sets the value only when none is stored yet, then returns whatever is stored, so the
     * argument is ignored once a value exists. The oa field is set to oa.b at the same time.
     */
    @SuppressWarnings("all")
    public final com.google.android.gms.internal.firebase_ml.bb getOrSetValue(com.google.android.gms.internal.firebase_ml.bb value) {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    try {
                        if (false) {
                            throw (zzxs) null;
                        }
                        this.cachedValue = value;
                        this.cachedList = oa.b;
                    } catch (zzxs unused) {
                        this.cachedValue = value;
                        this.cachedList = oa.b;
                    }
                }
            }
        }
        return this.cachedValue;
    }

    /**
     * Unsynchronized swap that returns the previous value, which may be null, and clears the oa
     * form.
     */
    public final com.google.android.gms.internal.firebase_ml.bb exchangeValue(com.google.android.gms.internal.firebase_ml.bb value) {
        com.google.android.gms.internal.firebase_ml.bb previous = this.cachedValue;
        this.cachedList = null;
        this.cachedValue = value;
        return previous;
    }

    /**
     * With no value stored, the result is oa.b; otherwise the result of n0 on the value is cached
     * and returned.
     */
    public final oa getOrComputeList() {
        if (this.cachedList != null) {
            return this.cachedList;
        }
        synchronized (this) {
            if (this.cachedList != null) {
                return this.cachedList;
            } else if (this.cachedValue == null) {
                this.cachedList = oa.b;
            } else {
                this.cachedList = this.cachedValue.n0();
            }
            return this.cachedList;
        }
    }

    /**
     * Prefers the cached oa form's size; without it, uses j0 on the value, and returns 0 when
     * neither is set.
     */
    public final int getCachedSize() {
        if (this.cachedList != null) {
            return this.cachedList.size();
        }
        return this.cachedValue != null ? this.cachedValue.j0() : 0;
    }

    /**
     * When both sides have values, they are compared directly, and when neither does, their oa
     * forms are compared. When only one side has a value, the empty side is first filled through
     * getOrSetValue with that value's defaultValue, so equals can change the other holder.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyFieldHolder)) {
            return false;
        }
        LazyFieldHolder lazyFieldHolder = (LazyFieldHolder) obj;
        MessageValue value = this.cachedValue;
        MessageValue otherValue = lazyFieldHolder.cachedValue;
        if (value == null && otherValue == null) {
            return getOrComputeList().equals(lazyFieldHolder.getOrComputeList());
        } else if (value != null && otherValue != null) {
            return value.equals(otherValue);
        } else {
            if (value != null) {
                return value.equals(lazyFieldHolder.getOrSetValue(value.defaultValue()));
            }
            return getOrSetValue(otherValue.defaultValue()).equals(otherValue);
        }
    }

    /**
     * A constant keeps hashing consistent with equals, whose outcome can depend on either form; as
     * a result, every holder shares one hash bucket.
     */
    @Override
    public int hashCode() {
        return 1;
    }

}
