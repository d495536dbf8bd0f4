package unnamed;

/**
 * A clearcut message or its builder (protobuf's MessageLiteOrBuilder).
 */
public interface ProtoMessage {
    /** The default instance of the message's type (getDefaultInstanceForType). */
    com.google.android.gms.internal.clearcut.t defaultInstance();
}
