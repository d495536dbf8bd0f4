package unnamed;

/**
 * What ResultCallback4 receives: the screen HiltBaseFragment2 injects (InjectableFragment2).
 */
public interface CallbackResult {
}
