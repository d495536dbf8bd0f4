package unnamed;

/**
 * Splits a line of text into its words: at white space, and also at punctuation when asked.
 */
public final class Tokenizer {
    private Tokenizer() {
    }

    public static String[] tokenize(String line, boolean splitAtPunctuation) {
        String separators = splitAtPunctuation ? "[\\s\\p{Punct}]+" : "\\s+";
        String trimmed = line.replaceAll("^" + separators, "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split(separators);
    }
}
