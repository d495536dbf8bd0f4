/*
 * A ProtobufList of Long whose withStep returns another LongCursor.
 */
package unnamed;

public interface LongCursor extends ProtobufList<Long> {
    LongCursor withStep(int step);
}
