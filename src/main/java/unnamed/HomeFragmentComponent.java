package unnamed;

/**
 * Implemented by the fragment component: injects the home screen.
 */
public interface HomeFragmentComponent {
    /**
     * Takes the HomeFragment of the home package, named in full, not a type of this package.
     */
    void injectHomeFragment(com.calmelio.android.ui.home.HomeFragment fragment);
}
