package unnamed;

/**
 * The API module built over the mobile ads service's component (plain).
 */
public final class ApiModule {
    /**
     * The component is not kept, so the module holds no state.
     */
    public ApiModule(MobileServiceComponent component) {
    }
}
