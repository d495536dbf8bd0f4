package unnamed;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps and arrays from pools; when no array pool is set, arrays are allocated fresh
 * and released arrays are dropped.
 */
public final class BitmapArrayPoolAdapter implements FrameDecoder.Allocator {
    public final ArrayCache arrayPool;
    public final BitmapCache bitmapPool;

    public BitmapArrayPoolAdapter(BitmapCache bitmapPool, ArrayCache arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap obtainBitmap(int i, int i2, Bitmap.Config config) {
        return this.bitmapPool.obtain(i, i2, config);
    }

    @Override
    public int[] obtainIntArray(int i) {
        ArrayCache pool = this.arrayPool;
        // Without an array pool every call allocates a new array of exactly the requested length.
        return pool == null ? new int[i] : (int[]) pool.obtain(i, int[].class);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        this.bitmapPool.recycle(bitmap);
    }

    @Override
    public void releaseByteArray(byte[] bArr) {
        ArrayCache pool = this.arrayPool;
        if (pool == null) {
            // Nothing to return the array to, so it is left for garbage collection.
            return;
        }
        pool.recycle(bArr);
    }

    @Override
    public byte[] obtainByteArray(int i) {
        ArrayCache pool = this.arrayPool;
        return pool == null ? new byte[i] : (byte[]) pool.obtain(i, byte[].class);
    }

    @Override
    public void releaseIntArray(int[] iArr) {
        ArrayCache pool = this.arrayPool;
        if (pool == null) {
            return;
        }
        pool.recycle(iArr);
    }
}
