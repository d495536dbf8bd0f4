/*
 * Path renderer decorator that forwards emptiness checks unchanged and draws through the delegate
 * with y reduced by a fixed offset; for example, an offset of 4 turns a draw at y 10 into one at y
 * 6.
 */
package unnamed;

public final class OffsetPathWrapper extends PathRenderer {
    public final PathRenderer delegate;
    public final float offset;

    public OffsetPathWrapper(PathRenderer delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public void drawOffset(float x, float y, float z, RenderTarget target) {
        // Shifts the second coordinate by the configured offset before delegating
        this.delegate.drawOffset(x, y - this.offset, z, target);
    }
}
