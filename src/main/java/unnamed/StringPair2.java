/*
 * Pair of two strings that are equal only when both fields are equal, with a hash computed from
 * their concatenation.
 */
package unnamed;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StringPair2)) return false;
        StringPair2 that = (StringPair2) o;
        return this.first.equals(that.first) && this.second.equals(that.second);
    }

    @Override
    public final int hashCode() {
        // String.valueOf turns a null field into "null", so hashCode does not throw. ("ab","c")
        // and ("a","bc") get the same hash because both concatenate to "abc".
        String firstString = String.valueOf(this.first);
        String secondString = String.valueOf(this.second);
        return (secondString.length() != 0 ? firstString.concat(secondString) : new String(firstString)).hashCode();
    }
}
