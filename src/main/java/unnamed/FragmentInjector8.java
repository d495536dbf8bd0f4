package unnamed;

/**
 * Implemented by the fragment component: injects the profile screen.
 */
public interface FragmentInjector8 {
    /**
     * Must be called before the profile screen reads its injected members.
     */
    void inject(ProfileFragment fragment);
}
