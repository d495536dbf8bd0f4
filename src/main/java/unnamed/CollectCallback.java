package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Once every signal's future is done, has each signal add its values to the input, in the list's
 * order, and hands back the input.
 */
public final class CollectCallback<T> implements Callable<T> {
    public final List<FutureHolder<? extends JsonContributor<T>>> futures;
    public final T input;

    public CollectCallback(List<FutureHolder<? extends JsonContributor<T>>> futures, T input) {
        this.futures = futures;
        this.input = input;
    }

    @Override
    public final T call() throws Exception {
        for (FutureHolder<? extends JsonContributor<T>> future : futures) {
            // Signals contribute in list order, so a later one sees what earlier ones added to
            // input; a null signal is skipped.
            JsonContributor<T> signal = future.get();
            if (signal != null) {
                signal.contribute(input);
            }
        }
        return input;
    }
}
