package unnamed;

/**
 * Implemented by the fragment component: injects the part-payment (Flex) screen.
 */
public interface ActivityInjector {
    /**
     * Fills the fragment's injected fields; call it before they are used.
     */
    void injectFragment(FlexFragment fragment);
}
