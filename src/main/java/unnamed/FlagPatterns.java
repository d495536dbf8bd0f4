package unnamed;

import java.util.regex.Pattern;

/**
 * The texts Gservices reads as true and as false.
 */
public final class FlagPatterns {
    /**
     * The whole text must match, in any case: "Yes" is true, "yes please" is neither.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
}
