/*
 * Operations a protobuf-style schema performs on map fields held as opaque objects: sizing an
 * entry, reading or mutating the map, merging two maps, and switching to an immutable form.
 */
package unnamed;

import java.util.Map;

public interface MapFieldSchema
{
    int getSerializedSizeOfEntry(final int fieldNumber, final Object key, final Object value);
    
    Map<?, ?> getMapFromObject(final Object mapField);
    
    MapEntryMetadata<?, ?> forMapMetadata(final Object defaultEntry);
    
    Object toImmutable(final Object mapField);
    
    boolean isImmutable(final Object mapField);
    
    Object newMapForEntry(final Object defaultEntry);
    
    Map<?, ?> getMutableMap(final Object mapField);
    
    Object mergeMaps(final Object destination, final Object source);
}
