// Stand-in for Firebase ML's R8-renamed copy of protobuf's MapEntryLite (com.google.android.gms.internal.firebase_ml.ab),
// which no served artifact holds: a map field's entry type, its key and value field types, and the serialized
// size of an entry.
package com.google.android.gms.internal.firebase_ml;

import java.nio.charset.StandardCharsets;

import unnamed.MapEntryMetadata;

/**
 * Sizes a map entry on the wire as protobuf's MapEntryLite does, except that an ENUM value must be
 * an Integer and a STRING value a String here, so an enum constant or a ByteString, which protobuf
 * also sizes, throws ClassCastException.
 */
public final class ab<K, V> {
    private final MapEntryMetadata<K, V> metadata = new MapEntryMetadata<>();
    private final g keyType;
    private final g valueType;

    public ab(g keyType, g valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }

    /** The entry's metadata (getMetadata). */
    public final MapEntryMetadata<K, V> d() {
        return metadata;
    }

    /** The size of the entry key, value as field fieldNumber of a message (computeMessageSize). */
    public final int c(int fieldNumber, Object key, Object value) {
        int entrySize = elementSize(keyType, 1, key) + elementSize(valueType, 2, value);
        return tagSize(fieldNumber) + varint32Size(entrySize) + entrySize;
    }

    private static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    private static int varint32Size(int value) {
        return varint64Size(value & 0xFFFFFFFFL);
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private static int int32Size(int value) {
        return value >= 0 ? varint32Size(value) : 10;
    }

    private static int elementSize(g type, int fieldNumber, Object value) {
        int tag = tagSize(fieldNumber);
        return (type == g.GROUP ? tag * 2 : tag) + sizeWithoutTag(type, value);
    }

    private static int sizeWithoutTag(g type, Object value) {
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 4;
            case BOOL:
                return 1;
            case INT64:
            case UINT64:
                return varint64Size((Long) value);
            case SINT64:
                long sint64 = (Long) value;
                return varint64Size((sint64 << 1) ^ (sint64 >> 63));
            case INT32:
                return int32Size((Integer) value);
            case UINT32:
                return varint32Size((Integer) value);
            case SINT32:
                int sint32 = (Integer) value;
                return varint32Size((sint32 << 1) ^ (sint32 >> 31));
            case ENUM:
                return int32Size((Integer) value);
            case STRING:
                int length = ((String) value).getBytes(StandardCharsets.UTF_8).length;
                return varint32Size(length) + length;
            case BYTES:
                int bytes = value instanceof oa ? ((oa) value).size() : ((byte[]) value).length;
                return varint32Size(bytes) + bytes;
            case GROUP:
                return ((bb) value).j0();
            case MESSAGE:
                int message = ((bb) value).j0();
                return varint32Size(message) + message;
            default:
                throw new IllegalArgumentException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }
}
