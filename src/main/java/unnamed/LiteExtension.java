package unnamed;

/**
 * An extension of a lite message (protobuf's GeneratedExtension), as ExtensionRegistryLite holds it.
 */
public class LiteExtension<ContainingType, Type> {
}
