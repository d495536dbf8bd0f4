// Stand-in for Google Mobile Ads' R8-renamed internal y66 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.concurrent.ThreadFactory;

public class y66 implements an6<ThreadFactory> {
    public static y66 a() {
        return new y66();
    }

    @Override
    public ThreadFactory get() {
        return null;
    }
}
