// Stand-in for Google Mobile Ads' R8-renamed internal j66 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.concurrent.Executor;

public class j66 implements an6<Executor> {
    public static j66 a() {
        return new j66();
    }

    @Override
    public Executor get() {
        return null;
    }
}
