/*
 * Immutable holder of two untyped references, either of which may be null.
 */
package unnamed;

public class ObjectPair
{
    public final Object first;
    public final Object second;
    
    public ObjectPair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
}
