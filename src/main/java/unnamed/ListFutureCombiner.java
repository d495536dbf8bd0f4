/*
 * Turns the list of ValueHolder results handed to U into an unmodifiable list of their values,
 * keeping both order and size.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListFutureCombiner<V> extends com.google.android.gms.internal.ads.tj {
    public ListFutureCombiner(com.google.android.gms.internal.ads.si futures, boolean allMustSucceed) {
        super(futures, true);
        P();
    }

    @Override
    public final Object U(List results) {
        List<ValueHolder> holders = results;
        List values = ListFactory.withCapacity(holders.size());
        Iterator<ValueHolder> iterator = holders.iterator();

        while(iterator.hasNext()) {
            ValueHolder holder = iterator.next();
            // A null holder becomes a null entry rather than being dropped, so index i of the
            // result still matches index i of the input.
            values.add(holder != null ? holder.value : null);
        }

        return Collections.unmodifiableList(values);
    }
}
