package unnamed;

/**
 * The screen HiltBaseFragment2 injects, handed to its component as ResultCallback4's
 * CallbackResult. No class of the tree is that screen.
 */
public interface InjectableFragment2 extends CallbackResult {
}
