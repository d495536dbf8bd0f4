/*
 * Character matcher that accepts only the comma and describes itself as CharMatcher.is(',') with
 * the character escaped.
 */
package unnamed;

public final class CommaCharMatcher extends CharMatcher {
    public final char comma = ',';

    public CommaCharMatcher(char c) {
        super();
    }

    @Override  // unnamed.CharMatcher
    public final boolean matches(char c) {
        return c == this.comma;
    }

    @Override
    public final String toString() {
        return "CharMatcher.is('" + CharEscapes.escape(this.comma) + "')";
    }
}
