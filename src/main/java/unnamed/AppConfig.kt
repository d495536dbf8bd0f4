package unnamed

import java.util.regex.Pattern

/** Fixed app settings the family screens read. */
object AppConfig {
    /** A Swedish personal number, 12 digits (YYYYMMDDNNNN), as the kid-registration field takes it. */
    val personalNumberPattern: Pattern = Pattern.compile("(19|20)\\d{10}")
}
