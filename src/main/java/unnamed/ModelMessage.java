/*
 * Cloneable extension of ModelMessageBase whose methods take or return a bb value.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.bb;

public interface ModelMessage extends ModelMessageBase, Cloneable {
    ModelMessage withBuffer(bb value);

    bb getBuffer();

    bb getBufferCopy();
}
