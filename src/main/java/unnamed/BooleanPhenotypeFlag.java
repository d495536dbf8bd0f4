/*
 * Boolean flag that parses a text value with two shared regular expressions. A value matching the
 * true pattern gives true, one matching the false pattern gives false, and anything else is logged
 * and gives null.
 */
package unnamed;

import android.util.Log;

public final class BooleanPhenotypeFlag extends TypedFlag {
    public BooleanPhenotypeFlag(final FlagFactory factory, final String s, final Boolean b, final boolean b2) {
        // The last constructor argument is not used; the superclass always receives true and null
        // here.
        super(factory, s, b, true, null);
    }

    @Override
    public final Object parseBoolean(final Object o) {
        // The input is cast to CharSequence and later to String, so a non-string value throws
        // ClassCastException.
        if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence)o).matches()) {
            return true;
        }
        if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence)o).matches()) {
            return false;
        }
        final String name = super.getName();
        // The 28 extra characters are "Invalid boolean value for " (26) plus ": " (2), so the
        // builder never grows.
        final StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 28 + ((String)o).length());
        sb.append("Invalid boolean value for ");
        sb.append(name);
        sb.append(": ");
        sb.append((String)o);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
