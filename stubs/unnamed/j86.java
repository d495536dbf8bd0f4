// Stand-in for Google Mobile Ads' R8-renamed internal j86 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class j86 implements an6<e86> {
    public j86(an6<m86> sessionStackProvider, an6<v86> setupServerProvider, an6<ScheduledExecutorService> scheduledExecutorProvider) {
    }

    @Override
    public e86 get() {
        return null;
    }
}
