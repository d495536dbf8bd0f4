package unnamed;

/**
 * Type information that a TypeInfoFactory creates for a class.
 */
public interface TypeInfo {
}
