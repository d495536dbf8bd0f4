/*
 * Callback that receives an app event as a name plus an info string.
 */
package unnamed;

public interface AppEventListener2 {

    void onAppEvent(String name, String info);
}
