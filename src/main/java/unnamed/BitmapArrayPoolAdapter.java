/*
 * Supplies Glide's GIF decoder with bitmaps and scratch arrays backed by Glide's pools. Bitmaps
 * always go through the BitmapPool. Int and byte arrays come from the ArrayPool when one was
 * given; otherwise they are freshly allocated on obtain and simply dropped on release.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapArrayPoolAdapter implements GifDecoder.BitmapProvider {
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;

    public BitmapArrayPoolAdapter(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap obtain(int i, int i2, Bitmap.Config config) {
        return this.bitmapPool.get(i, i2, config);
    }

    @Override
    public int[] obtainIntArray(int i) {
        ArrayPool pool = this.arrayPool;
        // Without an ArrayPool, a new array of exactly i elements is allocated on every call.
        return pool == null ? new int[i] : (int[]) pool.get(i, int[].class);
    }

    @Override
    public void release(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override
    public void release(byte[] bArr) {
        ArrayPool pool = this.arrayPool;
        // With no pool the array is left to garbage collection, so this release does nothing.
        if (pool == null) {
            return;
        }
        pool.put(bArr);
    }

    @Override
    public byte[] obtainByteArray(int i) {
        ArrayPool pool = this.arrayPool;
        return pool == null ? new byte[i] : (byte[]) pool.get(i, byte[].class);
    }

    @Override
    public void release(int[] iArr) {
        ArrayPool pool = this.arrayPool;
        if (pool == null) {
            return;
        }
        pool.put(iArr);
    }
}
