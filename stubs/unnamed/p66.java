// Stand-in for Google Mobile Ads' R8-renamed internal p66 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.concurrent.Executor;

public class p66 {
    public static p66 a() {
        return new p66();
    }

    public static Executor b() {
        return null;
    }
}
