/*
 * Checks two LiveData helpers. Each test observes forever, which needs no lifecycle owner, and
 * records every emitted value in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Combined LiveData follows the latest value of each source; distinct LiveData drops repeats. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataCombineKtTest {

    @Test
    public void combinesTheLatestValues() {
        MutableLiveData<Integer> balance = new MutableLiveData<>();
        MutableLiveData<Integer> budget = new MutableLiveData<>();
        LiveData<String> left = LiveDataCombineKt.combineLatest(balance, budget, (a, b) -> a + "/" + b);
        List<String> seen = new ArrayList<>();
        left.observeForever(seen::add);

        // One source alone already emits; the unset budget reaches the combiner as null, which
        // gives 100/null.
        balance.setValue(100);
        budget.setValue(40);
        balance.setValue(90);
        // Each setValue on either source yields one combined value built from the latest value of
        // both.
        assertEquals(List.of("100/null", "100/40", "90/40"), seen);
    }

    @Test
    public void distinctDropsRepeatedValues() {
        MutableLiveData<String> source = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        LiveDataUtils.distinct(source).observeForever(seen::add);

        source.setValue("a");
        // A value equal to the last one emitted is dropped, so only a and b are recorded.
        source.setValue("a");
        source.setValue("b");
        assertEquals(List.of("a", "b"), seen);
    }
}
