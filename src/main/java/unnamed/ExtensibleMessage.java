package unnamed;

import com.google.android.gms.internal.measurement.i2;

/**
 * A message that carries extensions besides its fields (protobuf's ExtendableMessage); MessageAdapter
 * reads its extension set.
 */
public abstract class ExtensibleMessage {
    /**
     * Public and mutable so that MessageAdapter can read the set directly.
     */
    public i2 extensions;
}
