package unnamed;

/**
 * Implemented by the fragment component: injects the main screen, the group settings and the
 * group icon screens.
 */
public interface FragmentComponent {
    /**
     * Each screen gets its own inject method on this component.
     */
    void inject(MainScreenFragment fragment);

    void injectFragment(GroupSettingsFragment fragment);

    void injectEditGroupIconFragment(EditGroupIconFragment fragment);
}
