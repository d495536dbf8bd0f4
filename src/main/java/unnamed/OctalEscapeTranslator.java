/*
 * Turns a backslash followed by one to three octal digits into the single character with that
 * code, as one step of a commons-text CharSequenceTranslator. translate returns how many input
 * characters it consumed. A return of 0 leaves that index to other translators.
 */
package unnamed;

import org.apache.commons.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;

public class OctalEscapeTranslator extends CharSequenceTranslator {

  @Override
  public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
      final int remaining = input.length() - index - 1;
      final StringBuilder builder = new StringBuilder();
      if (input.charAt(index) == '\\' && remaining > 0 && this.isOctalDigit(input.charAt(index + 1))) {
          final int first = index + 1;
          final int second = index + 2;
          final int third = index + 3;
          builder.append(input.charAt(first));
          if (remaining > 1 && this.isOctalDigit(input.charAt(second))) {
              builder.append(input.charAt(second));
              // A third digit is taken only when the first is 0–3, which keeps values at or below
              // octal 377 (255); "\477" reads only "47", giving 39, and leaves the final "7".
              if (remaining > 2 && this.isOctalPrefixDigit(input.charAt(first)) && this.isOctalDigit(input.charAt(third))) {
                  builder.append(input.charAt(third));
              }
          }

          out.write(Integer.parseInt(builder.toString(), 8));
          // For example, "\12" writes the character with code 10 and returns 3: the backslash plus
          // two digits.
          return 1 + builder.length();
      } else {
          return 0;
      }
  }

  public final boolean isOctalDigit(final char ch) {
      return ch >= '0' && ch <= '7';
  }

  public final boolean isOctalPrefixDigit(final char ch) {
      return ch >= '0' && ch <= '3';
  }
}
