/*
 * Lists the token kinds a JSON reader reports, from structure markers and field names to scalar
 * values, plus NOT_AVAILABLE.
 */
package unnamed;

/**
 * Tokens read from JSON content.
 */
public enum JsonToken {
    START_ARRAY,
    END_ARRAY,
    START_OBJECT,
    END_OBJECT,
    FIELD_NAME,
    VALUE_STRING,
    VALUE_NUMBER_INT,
    VALUE_NUMBER_FLOAT,
    VALUE_TRUE,
    VALUE_FALSE,
    VALUE_NULL,
    NOT_AVAILABLE;

    private JsonToken() { }
}
