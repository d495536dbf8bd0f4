/*
 * Coroutine context element carrying a name under the shared Companion key. Equality and hash code
 * depend only on the name: two instances with equal names, or both null, are equal, and a null
 * name hashes to 0. toString wraps the name as CoroutineName(name).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineName extends AbstractContextElement {
    /**
     * One key object shared by every instance and passed to the superclass constructor.
     */
    public static final Key Companion = new Key((DefaultConstructorMarker)null);
    public String name;

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + this.name + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoroutineName) {
                CoroutineName otherName = (CoroutineName)other;
                // Intrinsics.areEqual compares null-safely, so two null names count as equal.
                if (Intrinsics.areEqual(this.name, otherName.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String currentName = this.name;
        return currentName != null ? currentName.hashCode() : 0;
    }

    protected CoroutineName() {
        super(Companion);
    }

    public static final class Key implements CoroutineContext.Key<CoroutineName> {
        public Key() {
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
