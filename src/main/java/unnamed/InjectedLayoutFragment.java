package unnamed;

/**
 * The screen HiltLayoutFragment injects. No class of the tree is that screen.
 */
public interface InjectedLayoutFragment {
}
