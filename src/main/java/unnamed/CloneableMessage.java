/*
 * Message type that can also be copied; copy returns another CloneableMessage.
 */
package unnamed;

public abstract interface CloneableMessage extends com.google.android.gms.internal.firebase_ml.bb, Cloneable {
    public abstract CloneableMessage copy();
}
