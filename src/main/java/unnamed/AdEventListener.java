/*
 * Declares a single no-argument callback, onComplete, that implementers must provide.
 */
package unnamed;

public interface AdEventListener {

  void onComplete();

}
