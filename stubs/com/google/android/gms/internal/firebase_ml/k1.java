// Stand-in for Firebase ML's R8-renamed copy of google-http-client's UriTemplate.CompositeOutput
// (com.google.android.gms.internal.firebase_ml.k1), which the served google-http-client holds only as a private
// enum: the URI template operators, each registered under its prefix character in UrlTemplateExpander.OPERATORS.
package com.google.android.gms.internal.firebase_ml;

import com.google.api.client.util.escape.CharEscapers;

import unnamed.UrlTemplateExpander;

public enum k1 {
    PLUS('+', "", ",", false, true),
    HASH('#', "#", ",", false, true),
    DOT('.', ".", ".", false, false),
    FORWARD_SLASH('/', "/", "/", false, false),
    SEMI_COLON(';', ";", ";", true, false),
    QUERY('?', "?", "&", true, false),
    AMP('&', "&", "&", true, false),
    SIMPLE(null, "", ",", false, false);

    private final Character prefix;
    private final String outputPrefix;
    private final String explodeJoiner;
    private final boolean requiresVarAssignment;
    private final boolean reservedExpansion;

    k1(Character prefix, String outputPrefix, String explodeJoiner, boolean requiresVarAssignment,
            boolean reservedExpansion) {
        this.prefix = prefix;
        this.outputPrefix = outputPrefix;
        this.explodeJoiner = explodeJoiner;
        this.requiresVarAssignment = requiresVarAssignment;
        this.reservedExpansion = reservedExpansion;
        if (prefix != null) {
            UrlTemplateExpander.OPERATORS.put(prefix, this);
        }
    }

    /** What the expansion starts with (getOutputPrefix). */
    public final String e() {
        return outputPrefix;
    }

    /** What joins exploded values (getExplodeJoiner). */
    public final String h() {
        return explodeJoiner;
    }

    /** Whether each value is written as name=value (requiresVarAssignment). */
    public final boolean j() {
        return requiresVarAssignment;
    }

    /** Where the first variable name starts in the expression (getVarNameStartIndex). */
    public final int k() {
        return prefix == null ? 0 : 1;
    }

    /** Whether reserved characters stay unescaped (getReservedExpansion). */
    public final boolean l() {
        return reservedExpansion;
    }

    /** value escaped for this operator (getEncodedValue). */
    public final String b(String value) {
        return reservedExpansion ? CharEscapers.escapeUriPath(value) : CharEscapers.escapeUriConformant(value);
    }
}
