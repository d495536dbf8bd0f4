// Stand-in for Google Mobile Ads' R8-renamed internal ze4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ze4 {
    public abstract kw5 d(tx5 tx);

    public abstract e86 e();

    public abstract Executor f();

    public abstract ScheduledExecutorService g();

    public abstract Executor h();

    public abstract md6 i();

    public abstract at4 j();

    public abstract com.google.android.gms.internal.ads.tb k();

    public abstract com.google.android.gms.internal.ads.c9 l();

    public abstract ul4 m();

    public abstract a06 n();

    public abstract ak4 o();

    public abstract jk4 p();

    public abstract py5 q();

    public abstract rz4 r();

    public abstract r16 s();

    public abstract j15 t();

    public abstract x75 u();

    public abstract f36 v();

    public abstract cp5 w();

    public abstract com.google.android.gms.internal.ads.re x();

    public abstract sh5 y();

    public abstract p46<com.google.android.gms.internal.ads.mb> z();
}
