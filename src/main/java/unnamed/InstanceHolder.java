/*
 * Holds one SharedComponent created when the class is initialized and hands it out on every
 * getInstance call.
 */
package unnamed;

public final class InstanceHolder {

  public static final SharedComponent instance = new SharedComponent();
  
  public static SharedComponent getInstance() {
    return instance;
  }
  
}
