/*
 * Operations on an opaque map-field object: making editable or immutable forms, reading it as a
 * Map, merging two of them and sizing one entry.
 */
package unnamed;

import java.util.Map;

public interface MapFieldHelper {
  Object newMapForEdit(Object mapField);

  Map<?, ?> getMapFromObject(Object mapField);

  Map<?, ?> getMapForRead(Object mapField);

  Object mergeFrom(Object destMap, Object source);

  Object toImmutable(Object mapField);

  boolean isImmutable(Object mapField);

  MapEntryMetadata<?, ?> forMapMetadata(Object mapField);

  int getEntrySize(int fieldNumber, Object key, Object value);
}
