package unnamed;

import java.util.Map;

/**
 * What a message schema does with its map fields (Firebase ML's copy of protobuf's MapFieldSchema).
 */
public interface MapFieldSupport {
    Object toImmutable(Object mapField);

    Map<?, ?> asMap(Object mapField);

    MapEntryMetadata<?, ?> getMetadata(Object mapDefaultEntry);

    Object mergeMaps(Object destination, Object source);

    int computeSerializedSize(int fieldNumber, Object mapField, Object mapDefaultEntry);
}
