package unnamed;

/**
 * A protobuf enum value (protobuf's Internal.EnumLite).
 */
public interface ProtoEnum {
}
