package unnamed;

/**
 * Supplies the JSON value that JsonObjectProvider provides.
 */
public interface JsonConfig {
    Object toJson();
}
