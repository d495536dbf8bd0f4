// Stand-in for Play services measurement's R8-renamed measurement service interface
// (com.google.android.gms.measurement.internal.e), which no served artifact holds.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public interface e {
    /** Logs event for appId and returns the bundle of events it makes. */
    byte[] U3(zzas event, String appId) throws RemoteException;
}
