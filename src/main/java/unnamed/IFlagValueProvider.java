/*
 * Binder interface that reads typed flag values by name, each lookup taking a fallback default and
 * a source code; init receives a context wrapped in ObjectWrapper. Every method may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface IFlagValueProvider extends IInterface {
   boolean getBooleanFlagValue(String flagName, boolean defaultValue, int source) throws RemoteException;

   int getIntFlagValue(String flagName, int defaultValue, int source) throws RemoteException;

   long getLongFlagValue(String flagName, long defaultValue, int source) throws RemoteException;

   String getStringFlagValue(String flagName, String defaultValue, int source) throws RemoteException;

   void init(ObjectWrapper context) throws RemoteException;
}
