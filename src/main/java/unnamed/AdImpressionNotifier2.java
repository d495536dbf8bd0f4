package unnamed;

import java.util.Set;

/**
 * Forwards the first ad impression to its listeners; later calls are ignored.
 */
public final class AdImpressionNotifier2 extends ListenerManager<AdImpressionListener> {
    public boolean impressionSent = false;

    public AdImpressionNotifier2(Set<ExecutorBound<AdImpressionListener>> executorBoundSet) {
        super(executorBoundSet);
    }

        /**
         * Synchronized, so concurrent calls notify listeners at most once. The flag is set only
         * after notifying.
         */
        public final synchronized void onAdImpression() {
        if(!impressionSent) {
            notifyListeners(AdImpressionListener::onAdImpression);
            impressionSent = true;
        }
    }
}
