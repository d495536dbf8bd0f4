// Stand-in for Google Mobile Ads' R8-renamed internal ar3 (named in package unnamed by its callers): a flag of the ads code, with its key and default value.
package unnamed;

public final class ar3<T> {
    public final String key;
    public final T defaultValue;

    private ar3(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> ar3<T> d(String key, T defaultValue) {
        return new ar3<>(key, defaultValue);
    }

    /** The flag's value: its default, with no flag service to ask. */
    public T get() {
        return defaultValue;
    }
}
