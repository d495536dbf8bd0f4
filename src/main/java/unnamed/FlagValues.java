/*
 * Instance methods give five measurement flag values. The static helpers each read a long from a
 * different holder's flag through its a(), once per call.
 */
package unnamed;

/**
 * Reads the measurement flags' values.
 */
public interface FlagValues {
    boolean booleanValue();

    double doubleValue();

    long firstLongValue();

    long secondLongValue();

    String stringValue();

    static long current() {
        return FlagDefinitions.longFlag.a();
    }

    static long longValue() {
        return Flags.longFlag.a();
    }

    static long getValue() {
        return ConfigFlags.defaultFlag.a();
    }

    static long currentValue() {
        return ConfigFlags.longValueFlag.a();
    }
}
