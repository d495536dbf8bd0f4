/*
 * Fixed pool of byte blocks, a cursor over them and a way to flatten the blocks' rows into one
 * byte matrix.
 */
package unnamed;

public final class CircularBlockBuffer {
    public final int blockCount;
    public final int blockStride;
    public final ByteBlock[] blocks;
    public int currentIndex;

    public CircularBlockBuffer(int i, int i2) {
        this.blocks = new ByteBlock[i];
        for (int i3 = 0; i3 < this.blocks.length; i3++) {
            this.blocks[i3] = new ByteBlock(((i2 + 4) * 17) + 1);
        }
        this.blockStride = i2 * 17;
        this.blockCount = i;
        // Starts at -1, so advance must run before the first getCurrent, or blocks[-1] throws
        // ArrayIndexOutOfBoundsException.
        this.currentIndex = -1;
    }

    public final void advance() {
        this.currentIndex++;
    }

    public final ByteBlock getCurrent() {
        return this.blocks[this.currentIndex];
    }

    public final byte[][] toByteMatrix(int i, int i2) {
        byte[][] bArr = new byte[this.blockCount * i2][this.blockStride * i];
        for (int i3 = 0; i3 < this.blockCount * i2; i3++) {
            // Rows are filled bottom-up: with blockCount 2 and i2 3, i3 0..2 read block 0 into
            // slots 5..3, and i3 3..5 read block 1 into slots 2..0.
            bArr[(this.blockCount * i2) - i3 - 1] = this.blocks[i3 / i2].getRow(i);
        }
        return bArr;
    }
}
