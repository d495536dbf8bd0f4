/*
 * Holds one mutable long timestamp that any caller can read or write.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;
}
