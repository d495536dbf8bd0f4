package unnamed;

/**
 * Makes the schema of a message class (protobuf's SchemaFactory).
 */
public interface MessageFactory {
    <T> com.google.android.gms.internal.measurement.r2<T> createSerializer(Class<T> messageType);
}
