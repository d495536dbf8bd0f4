/*
 * Tracks a singleton event, then changes its properties map again. The recorded entry must keep
 * the value the map held when track ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventIsKeptWithThePropertiesItHadWhenTracked() {
        Analytics analytics = new Analytics();
        AnalyticsEvent event = FlexPricingOpenedEvent.INSTANCE;
        event.getProperties().put("screen name", "Flex activation screen");
        analytics.track(event);
        // INSTANCE is shared, so this put changes the very map that was tracked. The check at 113
        // passes only if the recorded entry doesn't follow it.
        event.getProperties().put("screen name", "changed later");
        analytics.track(GroupCreatedEvent.INSTANCE);

        // Each track call adds one pair of name and properties, in call order.
        assertEquals(2, analytics.getTrackedEvents().size());
        Pair<String, java.util.Map<String, Object>> first = analytics.getTrackedEvents().get(0);
        assertEquals(event.getName(), first.getFirst());
        assertEquals(Collections.singletonMap("screen name", "Flex activation screen"), first.getSecond());
        assertEquals("Group created success", analytics.getTrackedEvents().get(1).getFirst());
        assertEquals(Collections.emptyMap(), analytics.getTrackedEvents().get(1).getSecond());
    }
}
