/*
 * Logger with four levels, where error and warning also take a Throwable.
 */
package unnamed;

public interface Logger2 {

	void error(String message, Throwable throwable);

	void info(String message);

	void warning(String message, Throwable throwable);
	void debug(String message);
}
