/*
 * Gives each method it overrides from c1 a body that throws UnsupportedOperationException,
 * whatever Status or data arrives. All eight overrides are final, so a subclass can add members
 * but cannot replace these bodies. Only c1 methods not overridden here keep their inherited
 * behaviour.
 */
package unnamed;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.clearcut.c1;

public class UnsupportedClearcutCallback extends c1 {
    public UnsupportedClearcutCallback() { }

    @Override
    public final void c7(Status status, zzc zzcVar) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void a7(Status status) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void K4(Status status, zzc zzcVar) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void t4(Status status, zze[] zzeVars) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void b6(Status status) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void k7(Status status, long j) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void f1(Status status, long j) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void A1(DataHolder dataHolder) {
        throw new UnsupportedOperationException();
    }
}
