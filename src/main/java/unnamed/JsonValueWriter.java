/*
 * Serializes an object graph through abstract token methods that a subclass implements for a
 * concrete output. writeValue starts the recursion with numbers written natively. writeNestedValue
 * picks a token by runtime type and recurses into iterables, arrays, maps and data classes between
 * begin and end calls. Quoting of numbers is passed down through arrays and plain maps; for class
 * fields it is decided afresh from each field's JsonString annotation.
 */
package unnamed;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.ClassInfo;
import com.google.api.client.util.Data;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.GenericData;
import com.google.api.client.util.Types;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

public abstract class JsonValueWriter {
    public abstract void beginArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void close() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract void flush() throws IOException;

    public abstract void writeBigDecimal(BigDecimal bigDecimal) throws IOException;

    public abstract void writeBigInteger(BigInteger bigInteger) throws IOException;

    public abstract void writeBoolean(boolean value) throws IOException;

    public abstract void writeDouble(double d) throws IOException;

    public abstract void writeFloat(float f) throws IOException;

    public abstract void writeInt(int i) throws IOException;

    public abstract void writeLong(long j) throws IOException;

    public abstract void writeName(String str) throws IOException;

    public abstract void writeNull() throws IOException;

    public abstract void writeString(String str) throws IOException;

    public final void writeValue(Object obj) throws IOException {
        writeNestedValue(false, obj);
    }

    public final void writeNestedValue(boolean numbersAsString, Object obj) throws IOException {
        // A Java null writes nothing at all, not even a null token, whereas a Data null sentinel
        // writes an explicit null.
        if (obj == null) {
            return;
        }
        Class<?> cls = obj.getClass();
        if (Data.isNull(obj)) {
            writeNull();
        } else if (obj instanceof String) {
            writeString((String) obj);
        } else {
            if (obj instanceof Number) {
                // The string form applies to every Number type; for example, Long 12 is written as
                // the string "12".
                if (numbersAsString) {
                    writeString(obj.toString());
                } else if (obj instanceof BigDecimal) {
                    writeBigDecimal((BigDecimal) obj);
                } else if (obj instanceof BigInteger) {
                    writeBigInteger((BigInteger) obj);
                } else if (obj instanceof Long) {
                    writeLong(((Number) obj).longValue());
                } else if (obj instanceof Float) {
                    float floatValue = ((Number) obj).floatValue();
                    // Only finite floats are allowed, so NaN or an infinity fails this check
                    // before anything is written.
                    Preconditions.checkArgument(!Float.isInfinite(floatValue) && !Float.isNaN(floatValue));
                    writeFloat(floatValue);
                } else if ((obj instanceof Integer) || (obj instanceof Short) || (obj instanceof Byte)) {
                    writeInt(((Number) obj).intValue());
                } else {
                    double doubleValue = ((Number) obj).doubleValue();
                    Preconditions.checkArgument(true ^ (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue)));
                    writeDouble(doubleValue);
                }
            } else if (obj instanceof Boolean) {
                writeBoolean(((Boolean) obj).booleanValue());
            } else if (obj instanceof IsoDateTime) {
                writeString(((IsoDateTime) obj).format());
            } else if ((obj instanceof Iterable) || cls.isArray()) {
                beginArray();
                // Arrays and iterables keep the caller's numbersAsString for every element.
                for (Object item : Types.iterableOf(obj)) {
                    writeNestedValue(numbersAsString, item);
                }
                endArray();
            } else if (cls.isEnum()) {
                // The constant's name is looked up through FieldInfo; a null name writes a null
                // token.
                String name = FieldInfo.of((Enum) obj).getName();
                if (name == null) {
                    writeNull();
                } else {
                    writeString(name);
                }
            } else {
                beginObject();
                // Plain maps carry no field annotations, so the parent's setting applies
                boolean isPlainMap = (obj instanceof Map) && !(obj instanceof GenericData);
                // Field metadata is loaded only for classes and GenericData, because plain maps
                // are never looked up by field.
                ClassInfo fields = isPlainMap ? null : ClassInfo.of(cls);
                for (Map.Entry<String, Object> entry : Data.mapOf(obj).entrySet()) {
                    Object value = entry.getValue();
                    // Null entries are skipped, so unset fields are left out instead of written as
                    // null.
                    if (value != null) {
                        String key = entry.getKey();
                        boolean fieldAsString;
                        if (isPlainMap) {
                            fieldAsString = numbersAsString;
                        } else {
                            Field field = fields.getField(key);
                            // A key with no matching field, or a field without JsonString, writes
                            // numbers natively even when the parent was quoting. For example, a
                            // JsonString field holding Long 5 writes "5".
                            fieldAsString = field != null && field.getAnnotation(JsonString.class) != null;
                        }
                        writeName(key);
                        writeNestedValue(fieldAsString, value);
                    }
                }
                endObject();
            }
        }
    }
}
