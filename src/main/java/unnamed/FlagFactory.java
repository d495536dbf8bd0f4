package unnamed;

/**
 * Defines phenotype flags (TypedFlag) under one configuration.
 */
public class FlagFactory {
}
