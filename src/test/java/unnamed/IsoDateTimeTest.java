/*
 * Checks IsoDateTime parsing and formatting. A zoned timestamp becomes UTC epoch milliseconds with
 * its offset kept, so format writes the same offset back and pads the fraction to three digits; a
 * zone on a date with no time is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IsoDateTimeTest {

    @Test
    public void offsetIsSubtractedAndKeptForFormatting() {
        IsoDateTime time = IsoDateTime.parse("2021-03-04T10:00:00.5+02:00");
        // 10:00 at +02:00 is 08:00 UTC, so the 120 offset minutes are taken off; the half second
        // adds 500 ms.
        assertEquals(1614844800500L, time.epochMillis);
        assertEquals(120, time.offsetMinutes);
        assertEquals("2021-03-04T10:00:00.500+02:00", time.format());
    }

    @Test
    public void zoneWithoutTimeIsRefused() {
        assertThrows(NumberFormatException.class, () -> IsoDateTime.parse("2021-03-04Z"));
        assertEquals("2021-03-04", IsoDateTime.parse("2021-03-04").format());
    }
}
