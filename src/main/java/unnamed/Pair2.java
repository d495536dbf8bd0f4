/*
 * Two-value holder with final fields and null-safe equality and hashing. getLeft and getFirst
 * return the same field, as do getRight and getSecond.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/** A 2-tuple of objects */
public final class Pair2<A, B> implements Serializable {

  public final A first;
  public final B second;

    public final A getLeft() {
        return this.first;
    }

    public final B getRight() {
        return this.second;
    }

  public Pair2(A a, B b) {
    this.first = a;
    this.second = b;
  }

    public String toString() {
        // Formats as "(a, b)", and a null part prints as "null".
        return "(" + this.first + ", " + this.second + ")";
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Pair2) {
                Pair2 other = (Pair2)o;
                // Intrinsics.areEqual treats two nulls as equal, so (null, 1) equals (null, 1).
                if (Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = 0;
        Object first = this.first;
        // Computes 31 * hash(first) + hash(second), with null counting as 0. For first "a" (hash
        // 97) and second null the result is 3007.
        int firstHash = ((first != null ? first.hashCode() : 0) * 31);
        Object second = this.second;
        result = firstHash + (second != null ? second.hashCode() : 0);
        return result;
    }
}
