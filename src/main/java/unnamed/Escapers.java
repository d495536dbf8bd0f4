package unnamed;

import org.apache.commons.text.translate.AggregateTranslator;
import org.apache.commons.text.translate.CharSequenceTranslator;
import org.apache.commons.text.translate.CsvTranslators;
import org.apache.commons.text.translate.EntityArrays;
import org.apache.commons.text.translate.JavaUnicodeEscaper;
import org.apache.commons.text.translate.LookupTranslator;
import org.apache.commons.text.translate.NumericEntityEscaper;
import org.apache.commons.text.translate.NumericEntityUnescaper;
import org.apache.commons.text.translate.OctalUnescaper;
import org.apache.commons.text.translate.UnicodeUnescaper;
import org.apache.commons.text.translate.UnicodeUnpairedSurrogateRemover;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Escapers {

  /**
   * Returns the given {@link String} with Java escape sequences unescaped.
   *
   * @param str a {@link String}.
   * @return a {@link String} which has been unescaped.
   */
  public static final String unescapeJava(String str) {
    return UNESCAPE_JAVA.translate(str);
  }

  public static final CharSequenceTranslator UNESCAPE_JAVA;

  static {
    // Only the Java unescaper is kept; the other translators are built and discarded.
    final Map<CharSequence, CharSequence> javaEscapes = new HashMap<CharSequence, CharSequence>();
    javaEscapes.put("\"", "\\\"");
    javaEscapes.put("\\", "\\\\");
    new AggregateTranslator(new LookupTranslator(Collections.unmodifiableMap(javaEscapes)),
        new LookupTranslator(EntityArrays.JAVA_CTRL_CHARS_ESCAPE), JavaUnicodeEscaper.outsideOf(32, 127));

    final Map<CharSequence, CharSequence> ecmaScriptEscapes = new HashMap<CharSequence, CharSequence>();
    ecmaScriptEscapes.put("'", "\\'");
    ecmaScriptEscapes.put("\"", "\\\"");
    ecmaScriptEscapes.put("\\", "\\\\");
    ecmaScriptEscapes.put("/", "\\/");
    new AggregateTranslator(new LookupTranslator(Collections.unmodifiableMap(ecmaScriptEscapes)),
        new LookupTranslator(EntityArrays.JAVA_CTRL_CHARS_ESCAPE), JavaUnicodeEscaper.outsideOf(32, 127));

    final Map<CharSequence, CharSequence> jsonEscapes = new HashMap<CharSequence, CharSequence>();
    jsonEscapes.put("\"", "\\\"");
    jsonEscapes.put("\\", "\\\\");
    jsonEscapes.put("/", "\\/");
    new AggregateTranslator(new LookupTranslator(Collections.unmodifiableMap(jsonEscapes)),
        new LookupTranslator(EntityArrays.JAVA_CTRL_CHARS_ESCAPE), JavaUnicodeEscaper.outsideOf(32, 126));

    final Map<CharSequence, CharSequence> xml10Escapes = new HashMap<CharSequence, CharSequence>();
    xml10Escapes.put("\0", "");
    xml10Escapes.put("\u0001", "");
    xml10Escapes.put("\u0002", "");
    xml10Escapes.put("\u0003", "");
    xml10Escapes.put("\u0004", "");
    xml10Escapes.put("\u0005", "");
    xml10Escapes.put("\u0006", "");
    xml10Escapes.put("\u0007", "");
    xml10Escapes.put("\b", "");
    xml10Escapes.put("\u000b", "");
    xml10Escapes.put("\f", "");
    xml10Escapes.put("\u000e", "");
    xml10Escapes.put("\u000f", "");
    xml10Escapes.put("\u0010", "");
    xml10Escapes.put("\u0011", "");
    xml10Escapes.put("\u0012", "");
    xml10Escapes.put("\u0013", "");
    xml10Escapes.put("\u0014", "");
    xml10Escapes.put("\u0015", "");
    xml10Escapes.put("\u0016", "");
    xml10Escapes.put("\u0017", "");
    xml10Escapes.put("\u0018", "");
    xml10Escapes.put("\u0019", "");
    xml10Escapes.put("\u001a", "");
    xml10Escapes.put("\u001b", "");
    xml10Escapes.put("\u001c", "");
    xml10Escapes.put("\u001d", "");
    xml10Escapes.put("\u001e", "");
    xml10Escapes.put("\u001f", "");
    xml10Escapes.put("\ufffe", "");
    xml10Escapes.put("\uffff", "");
    new AggregateTranslator(new LookupTranslator(EntityArrays.BASIC_ESCAPE), new LookupTranslator(EntityArrays.APOS_ESCAPE),
        new LookupTranslator(Collections.unmodifiableMap(xml10Escapes)), NumericEntityEscaper.between(127, 132),
        NumericEntityEscaper.between(134, 159), new UnicodeUnpairedSurrogateRemover());

    final Map<CharSequence, CharSequence> xml11Escapes = new HashMap<CharSequence, CharSequence>();
    xml11Escapes.put("\0", "");
    xml11Escapes.put("\u000b", "&#11;");
    xml11Escapes.put("\f", "&#12;");
    xml11Escapes.put("\ufffe", "");
    xml11Escapes.put("\uffff", "");
    new AggregateTranslator(new LookupTranslator(EntityArrays.BASIC_ESCAPE), new LookupTranslator(EntityArrays.APOS_ESCAPE),
        new LookupTranslator(Collections.unmodifiableMap(xml11Escapes)), NumericEntityEscaper.between(1, 8),
        NumericEntityEscaper.between(14, 31), NumericEntityEscaper.between(127, 132), NumericEntityEscaper.between(134, 159),
        new UnicodeUnpairedSurrogateRemover());

    new AggregateTranslator(new LookupTranslator(EntityArrays.BASIC_ESCAPE), new LookupTranslator(EntityArrays.ISO8859_1_ESCAPE));
    new AggregateTranslator(new LookupTranslator(EntityArrays.BASIC_ESCAPE), new LookupTranslator(EntityArrays.ISO8859_1_ESCAPE),
        new LookupTranslator(EntityArrays.HTML40_EXTENDED_ESCAPE));
    new CsvTranslators.CsvEscaper();

    final Map<CharSequence, CharSequence> xsiEscapes = new HashMap<CharSequence, CharSequence>();
    xsiEscapes.put("|", "\\|");
    xsiEscapes.put("&", "\\&");
    xsiEscapes.put(";", "\\;");
    xsiEscapes.put("<", "\\<");
    xsiEscapes.put(">", "\\>");
    xsiEscapes.put("(", "\\(");
    xsiEscapes.put(")", "\\)");
    xsiEscapes.put("$", "\\$");
    xsiEscapes.put("`", "\\`");
    xsiEscapes.put("\\", "\\\\");
    xsiEscapes.put("\"", "\\\"");
    xsiEscapes.put("'", "\\'");
    xsiEscapes.put(" ", "\\ ");
    xsiEscapes.put("\t", "\\\t");
    xsiEscapes.put("\r\n", "");
    xsiEscapes.put("\n", "");
    xsiEscapes.put("*", "\\*");
    xsiEscapes.put("?", "\\?");
    xsiEscapes.put("[", "\\[");
    xsiEscapes.put("#", "\\#");
    xsiEscapes.put("~", "\\~");
    xsiEscapes.put("=", "\\=");
    xsiEscapes.put("%", "\\%");
    new LookupTranslator(Collections.unmodifiableMap(xsiEscapes));

    final Map<CharSequence, CharSequence> javaUnescapes = new HashMap<CharSequence, CharSequence>();
    javaUnescapes.put("\\\\", "\\");
    javaUnescapes.put("\\\"", "\"");
    javaUnescapes.put("\\'", "'");
    javaUnescapes.put("\\", "");

    UNESCAPE_JAVA = new AggregateTranslator(new OctalUnescaper(), new UnicodeUnescaper(),
        new LookupTranslator(EntityArrays.JAVA_CTRL_CHARS_UNESCAPE), new LookupTranslator(Collections.unmodifiableMap(javaUnescapes)));

    new AggregateTranslator(new LookupTranslator(EntityArrays.BASIC_UNESCAPE), new LookupTranslator(EntityArrays.ISO8859_1_UNESCAPE),
        new NumericEntityUnescaper());
    new AggregateTranslator(new LookupTranslator(EntityArrays.BASIC_UNESCAPE), new LookupTranslator(EntityArrays.ISO8859_1_UNESCAPE),
        new LookupTranslator(EntityArrays.HTML40_EXTENDED_UNESCAPE), new NumericEntityUnescaper());
    new AggregateTranslator(new LookupTranslator(EntityArrays.BASIC_UNESCAPE), new LookupTranslator(EntityArrays.APOS_UNESCAPE),
        new NumericEntityUnescaper());
    new CsvTranslators.CsvUnescaper();
    new XsiUnescaper();
  }


  public static class XsiUnescaper extends CharSequenceTranslator {
    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
      if (index != 0) {
        throw new IllegalStateException("XsiUnescaper should never reach the [1] index");
      }

      final String str2 = input.toString();
      int offset;

      int arrayLocation = 0;
      int codepoint = 0;
      while ((offset = str2.indexOf('\\', codepoint)) != -1 ) {
        if (offset > arrayLocation) {
          out.write(str2.substring(arrayLocation, offset));
        }

        arrayLocation = offset + 1;
        codepoint = offset + 2;
      }

      if (arrayLocation < str2.length()) {
        out.write(str2.substring(arrayLocation));
      }
      return Character.codePointCount(input, 0, input.length());
    }
  }
}
