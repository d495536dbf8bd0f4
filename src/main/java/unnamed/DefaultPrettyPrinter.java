package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.PrettyPrinter;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.SerializedString;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Pretty printer implementation. Formatting of output is controlled
 * by separate pluggable objects which determine actual texts to output
 * for linefeeds and indentation.
 */
public class DefaultPrettyPrinter implements PrettyPrinter, Serializable {
    /**
     * Keep this value fixed, because serialized printers only deserialize when it matches.
     */
    private static final long serialVersionUID = -5512586643324525213L;

    /*
    /**********************************************************
    /* Constants
    /**********************************************************
     */

    /**
     * Default separator used between root-level values, consists
     * of a single space character.
     */
    public static final SerializedString DEFAULT_SEPARATOR = new SerializedString(" ");

    /*
    /**********************************************************
    /* Configuration
    /**********************************************************
     */

    /**
     * Separator to use, if any, between root-level values.
     */
    public final SerializableString rootSeparator;

    /**
     * Indenter used for array values.
     */
    public Indenter arrayIndenter = FixedSpaceIndenter.INSTANCE;

    /**
     * Indenter used for object entries.
     */
    public Indenter objectIndenter = SystemLinefeedIndenter.INSTANCE;

    /**
     * Flag that defines whether separators between Object fields
     * (key-value pairs) is to be surrounded by single spaces
     * or not. Default setting is 'true'.
     */
    public boolean spacesInObjectEntries = true;

    /*
    /**********************************************************
    /* Other state
    /**********************************************************
     */

    /**
     * Number of open levels of nesting. Used to determine
     * amount of indentation to use.
     */
    public transient int indentLevel = 0;
    /*
    /**********************************************************
    /* Construction, initialization
    /**********************************************************
     */

    /**
     * Uses {@link #DEFAULT_SEPARATOR} between root values.
     */
    public DefaultPrettyPrinter() {
        this(DEFAULT_SEPARATOR);
    }

    /**
     * A null separator means writeRootValueSeparator writes nothing between root values.
     */
    public DefaultPrettyPrinter(SerializableString rootSeparator) {
        this.rootSeparator = rootSeparator;
    }

    /*
    /**********************************************************
    /* Implementations of callback methods
    /**********************************************************
     */

    @Override
    public void writeStartObject(JsonGenerator jg) throws IOException, JsonGenerationException {
        // The default setup prints {"a":[1,2]} as "{", a line break, then '  "a" : [ 1, 2 ]', a
        // line break, then "}". The level rises here only for non-inline indenters, matching the
        // decrement in writeEndObject.
        jg.writeRaw('{');
        if (!this.objectIndenter.isInline()) {
            this.indentLevel++;
        }
    }

    @Override
    public void writeRootValueSeparator(JsonGenerator jg) throws IOException, JsonGenerationException {
        // Called between root-level values and writes the separator as given.
        if (this.rootSeparator != null) {
            jg.writeRaw(this.rootSeparator);
        }
    }

    @Override
    public void writeArrayValueSeparator(JsonGenerator jg) throws IOException, JsonGenerationException {
        // With the default FixedSpaceIndenter this writes ", " between array values.
        jg.writeRaw(',');
        this.arrayIndenter.writeIndentation(jg, this.indentLevel);
    }

    @Override
    public void beforeObjectEntries(JsonGenerator jg) throws IOException, JsonGenerationException {
        // This precedes the first object entry. With the default indenter it is a line break plus
        // 2 spaces at level 1.
        this.objectIndenter.writeIndentation(jg, this.indentLevel);
    }

    @Override
    public void writeEndObject(JsonGenerator jg, int nrOfEntries) throws IOException, JsonGenerationException {
        // The decrement happens before writing, so the closing brace is indented at the parent's
        // level.
        if (!this.objectIndenter.isInline()) {
            --this.indentLevel;
        }

        // An empty object prints as "{ }" with no line break.
        if (nrOfEntries > 0) {
            this.objectIndenter.writeIndentation(jg, this.indentLevel);
        } else {
            jg.writeRaw(' ');
        }

        jg.writeRaw('}');
    }

    @Override
    public void writeStartArray(JsonGenerator jg) throws IOException, JsonGenerationException {
        // The default array indenter is inline, so arrays leave indentLevel unchanged.
        if (!this.arrayIndenter.isInline()) {
            ++this.indentLevel;
        }

        jg.writeRaw('[');
    }

    @Override
    public void beforeArrayValues(JsonGenerator jg) throws IOException, JsonGenerationException {
        this.arrayIndenter.writeIndentation(jg, this.indentLevel);
    }

    @Override
    public void writeObjectEntrySeparator(JsonGenerator jg) throws IOException, JsonGenerationException {
        jg.writeRaw(',');
        this.objectIndenter.writeIndentation(jg, this.indentLevel);
    }

    @Override
    public void writeEndArray(JsonGenerator jg, int nrOfValues) throws IOException, JsonGenerationException {
        // Must mirror the increment in writeStartArray, or later indentation drifts.
        if (!this.arrayIndenter.isInline()) {
            --this.indentLevel;
        }

        // An empty array prints as "[ ]".
        if (nrOfValues > 0) {
            this.arrayIndenter.writeIndentation(jg, this.indentLevel);
        } else {
            jg.writeRaw(' ');
        }

        jg.writeRaw(']');
    }

    @Override
    public void writeObjectFieldValueSeparator(JsonGenerator jg) throws IOException, JsonGenerationException {
        // The default true gives "key" : value, and false gives "key":value.
        if (this.spacesInObjectEntries) {
            jg.writeRaw(" : ");
        } else {
            jg.writeRaw(':');
        }
    }

    /*
    /**********************************************************
    /* Helper classes
    /**********************************************************
     */

    /**
     * Interface that defines objects that can produce indentation used
     * to separate object entries and array values. Indentation in this
     * context just means insertion of white space, independent of whether
     * linefeeds are output.
     */
    public interface Indenter {
        /**
         * level is the current number of open non-inline nesting levels.
         */
        public void writeIndentation(JsonGenerator jg, int level) throws IOException, JsonGenerationException;

        /**
         * True means the printer does not count nesting levels for this indenter.
         */
        public boolean isInline();
    }

    /**
     * Indenter that writes a single space instead of indentation
     */
    public static class FixedSpaceIndenter implements Indenter, Serializable {
        private static final long serialVersionUID = 1L;

        public static FixedSpaceIndenter INSTANCE = new FixedSpaceIndenter();

        @Override
        public void writeIndentation(JsonGenerator jg, int level) throws IOException, JsonGenerationException {
            // level is ignored, so nesting never widens this output.
            jg.writeRaw(' ');
        }

        @Override
        public boolean isInline() {
            return true;
        }
    }

    /**
     * Indenter that writes the system line separator followed by spaces
     */
    public static class SystemLinefeedIndenter implements Indenter, Serializable {
        private static final long serialVersionUID = 1L;

        public static SystemLinefeedIndenter INSTANCE = new SystemLinefeedIndenter();
        public final static String lineSeparator;
        public final static char[] spaces;

        static {
            String lf;
            try {
                // getProperty can throw when access is denied, in which case "\n" is used.
                lf = System.getProperty("line.separator");
            } catch (Throwable t) {
                lf = null;
            }
            lineSeparator = (lf == null) ? "\n" : lf;

            // One shared buffer covers 32 levels per write, and deeper levels are written in
            // chunks.
            spaces = new char[64];
            Arrays.fill(spaces, ' ');
        }

        @Override
        public void writeIndentation(JsonGenerator jg, int level) throws IOException, JsonGenerationException {
            jg.writeRaw(lineSeparator);
            if (level > 0) {
                // For example, level 40 needs 80 spaces, so one chunk of 64 is written and then 16
                // more.
                level += level; // 2 spaces per level
                while (level > spaces.length) {
                    jg.writeRaw(spaces, 0, spaces.length);
                    level -= spaces.length;
                }
                jg.writeRaw(spaces, 0, level);
            }
        }

        @Override
        public boolean isInline() {
            return false;
        }
    }
}
