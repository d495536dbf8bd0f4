/*
 * Walks the bytes of a p0 source from index 0 up to the length that source.f() reports at
 * construction. nextByte reads source.t at the current index and then advances it.
 */
package unnamed;

import com.google.android.gms.internal.vision.p0;

import java.util.NoSuchElementException;

public final class ByteIterator extends ReadOnlyIterator {
    public int position;
    public final int size;
    public final p0 source;

    public ByteIterator(p0 source) {
        this.source = source;
        // The length is read once here, so later changes to the source's length are not seen by
        // hasNext or nextByte.
        this.size = source.f();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.t(i);
    }

    {
        this.position = 0;
    }
}
