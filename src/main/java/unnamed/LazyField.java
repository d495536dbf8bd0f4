package unnamed;

/**
 * A message field kept as bytes until it is read (protobuf's LazyField); map entries holding one are
 * handed out as a LazyEntry.
 */
public class LazyField {
}
