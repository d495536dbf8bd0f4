package unnamed;

/**
 * The ads configuration a request pipeline is built with (plain); flags() hands out the ads flag
 * values.
 */
public class AdConfig {
    public static AdFlagStore flags() {
        return AdClientSingletons.flags();
    }
}
