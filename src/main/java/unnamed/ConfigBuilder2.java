/*
 * Mutable holder for five independent boolean options, all false until set. The with methods
 * assign one flag and return the same instance, so calls chain; the static getters read a flag
 * from a given builder.
 */
package unnamed;

public final class ConfigBuilder2 {

    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public boolean flagFive;

    /**
     * Reads the field directly; a null builder throws NullPointerException.
     */
    public static boolean getFlagOne(ConfigBuilder2 builder) {
        return builder.flagOne;
    }

    public static boolean getFlagTwo(ConfigBuilder2 builder) {
        return builder.flagTwo;
    }

    public static boolean getFlagThree(ConfigBuilder2 builder) {
        return builder.flagThree;
    }

    public static boolean getFlagFour(ConfigBuilder2 builder) {
        return builder.flagFour;
    }

    public static boolean getFlagFive(ConfigBuilder2 builder) {
        return builder.flagFive;
    }

    /**
     * Mutates and returns this instance rather than a copy, so earlier references see the change.
     */
    public final ConfigBuilder2 withFlagOne(boolean value) {
        flagOne = value;
        return this;
    }

    public final ConfigBuilder2 withFlagTwo(boolean value) {
        flagTwo = value;
        return this;
    }

    public final ConfigBuilder2 withFlagThree(boolean value) {
        flagThree = value;
        return this;
    }

    public final ConfigBuilder2 withFlagFour(boolean value) {
        flagFour = value;
        return this;
    }

    public final ConfigBuilder2 withFlagFive(boolean value) {
        flagFive = value;
        return this;
    }
}
