/*
 * Callback that receives an integer code together with the Throwable behind an error.
 */
package unnamed;

public interface ErrorListener
{
  void onError(int code, Throwable throwable);
}
