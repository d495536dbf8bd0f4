package unnamed;

/**
 * The screen HiltFragment4 and HiltInjectedFragmentBase inject. No class of the tree is that screen.
 */
public interface InjectedFragment {
}
