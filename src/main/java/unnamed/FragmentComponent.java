package unnamed;

/**
 * Implemented by the fragment component: injects the group settings and group icon screens.
 */
public interface FragmentComponent {
    void injectFragment(GroupSettingsFragment fragment);

    void injectEditGroupIconFragment(EditGroupIconFragment fragment);
}
