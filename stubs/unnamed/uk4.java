// Stand-in for Google Mobile Ads' R8-renamed internal uk4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class uk4 implements an6<at4> {
    public uk4(an6<ScheduledExecutorService> scheduledExecutorProvider, an6<tm> sessionFactoryProvider) {
    }

    public static at4 a(ScheduledExecutorService executor, tm factory) {
        return new at4();
    }

    @Override
    public at4 get() {
        return null;
    }
}
