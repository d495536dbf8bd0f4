/*
 * An ErrorCallback that also offers handleError, taking a Throwable and returning a boolean.
 */
package unnamed;

public interface ErrorHandler extends ErrorCallback {

    boolean handleError(Throwable throwable);

}
