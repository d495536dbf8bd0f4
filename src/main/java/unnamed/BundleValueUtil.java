package unnamed;

import android.os.Bundle;

/**
 * Utility methods for Bundle value handling.
 */
public final class BundleValueUtil {

    /**
     * Put Object value to Bundle.
     *
     * @param bundle the bundle to write.
     * @param o the object value to write.
     */
    public static void putValue(Bundle bundle, Object o) {
        // Only Double and Long keep their type; everything else, Integer included, is stored as
        // its string, and a null value throws.
        if (o instanceof Double) {
            bundle.putDouble("value", (Double) o);
        } else if (o instanceof Long) {
            bundle.putLong("value", (Long) o);
        } else {
            bundle.putString("value", o.toString());
        }
    }

    /**
     * Get value of key from Bundle. Returns the given fallback when the key is absent, and throws when the stored
     * value is not of the requested type.
     *
     * @param bundle the bundle to read from.
     * @param key the key to read from the bundle.
     * @param valueType the type the stored value must have.
     * @param valueReadOnce the value returned when the key is absent.
     */
    public static <T> T getValue(Bundle bundle, String key, Class<T> valueType, T valueReadOnce) {
        Object valueObj = bundle.get(key);
        if (valueObj == null) {
            return valueReadOnce;
        }
        // Subclasses are accepted; a stored string read as Long throws instead of being converted.
        if (valueType.isAssignableFrom(valueObj.getClass())) {
            return valueType.cast(valueObj);
        } else {
            throw new IllegalStateException(String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, valueType.getCanonicalName(), valueObj.getClass().getCanonicalName()));
        }
    }
}
