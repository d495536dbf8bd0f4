// Stand-in for Google Mobile Ads' R8-renamed internal v66 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public class v66 implements an6<ScheduledExecutorService> {
    public v66(an6<ThreadFactory> threadFactoryProvider) {
    }

    @Override
    public ScheduledExecutorService get() {
        return null;
    }
}
