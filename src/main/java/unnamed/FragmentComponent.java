package unnamed;

/**
 * Implemented by the fragment component: injects the group settings screen.
 */
public interface FragmentComponent {
    void injectFragment(GroupSettingsFragment fragment);
}
