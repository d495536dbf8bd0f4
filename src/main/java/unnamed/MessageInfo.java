package unnamed;

/**
 * Describes a message type for its schema.
 */
public interface MessageInfo {
    /** 1 for proto2, 2 for proto3. */
    int getSyntax();

    boolean isMessageSetWireFormat();

    /**
     * The message instance that describes the type's defaults.
     */
    com.google.android.gms.internal.measurement.o2 getDefaultInstance();
}
