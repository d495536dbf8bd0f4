/*
 * Holds one SingletonImpl, created when the class initializes, and returns it from getInstance.
 */
package unnamed;

public final class SingletonHolder2 {
	public static final SingletonImpl INSTANCE = new SingletonImpl();

	public static SingletonImpl getInstance() {
		return SingletonHolder2.INSTANCE;
	}
}
