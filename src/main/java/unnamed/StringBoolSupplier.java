/*
 * Each get call looks up the stored key with the stored flag through FlagLookup.getValue, so no
 * result is cached.
 */
package unnamed;

public final class StringBoolSupplier implements Supplier {
    public final String key;
    public final boolean flag;

    public StringBoolSupplier(String key, boolean flag) {
        this.key = key;
        this.flag = false;
    }

    @Override
    public final Object get() {
        return FlagLookup.getValue(key, flag);
    }
}
