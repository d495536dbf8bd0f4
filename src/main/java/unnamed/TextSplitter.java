/*
 * Splits text at every occurrence of one separator character, keeping empty pieces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text at each separator character, keeping empty parts (Guava's Splitter.on).
 */
public final class TextSplitter {
    private final CharMatchers separator;

    private TextSplitter(CharMatchers separator) {
        this.separator = separator;
    }

    public static TextSplitter on(CharMatchers separator) {
        return new TextSplitter(separator);
    }

    /**
     * With separator ',', "a,,b" yields ["a", "", "b"], "a," yields ["a", ""] and "" yields [""].
     */
    public List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator.match) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        // The text after the last separator is always added, so the result is never empty.
        parts.add(text.substring(start));
        return parts;
    }
}
