package unnamed;

/**
 * A Firebase ML message or its builder (protobuf's MessageLiteOrBuilder).
 */
public interface MessageValue {
    /** The default instance of the message's type (getDefaultInstanceForType). */
    com.google.android.gms.internal.firebase_ml.bb defaultValue();
}
