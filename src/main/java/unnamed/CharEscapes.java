package unnamed;

/**
 * Shows a char as its Java Unicode escape, e.g. ',' as "\u002C".
 */
public final class CharEscapes {
    public static String escape(char c) {
        String hex = "0123456789ABCDEF";
        char[] tmp = {'\\', 'u', '\0', '\0', '\0', '\0'};
        // Takes the low nibble first and writes from the right, so all four digits always appear,
        // leading zeros included.
        for (int i = 0; i < 4; i++) {
            tmp[5 - i] = hex.charAt(c & 0xF);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(tmp);
    }
}
