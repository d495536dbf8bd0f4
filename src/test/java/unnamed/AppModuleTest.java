/*
 * Formats fixed numbers with each DecimalFormat factory on AppModule and compares the strings;
 * plain replaces the format's own grouping separator with an ordinary space so the expectations
 * need no special space character.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.text.DecimalFormat;

import com.calmelio.android.base.entities.Amount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's amount formats: French grouping and decimals, no currency symbol, signs as each needs. */
@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {
    private static String plain(DecimalFormat format, double value) {
        char group = format.getDecimalFormatSymbols().getGroupingSeparator();
        return format.format(value).replace(group, ' ');
    }

    @Test
    public void signsAndDecimalsFollowEachFormat() {
        AppModule m = AppModule.INSTANCE;
        assertEquals("1 234,50", plain(m.createCurrencyFormat(), 1234.5));
        // The plain currency format prints a negative number without its minus sign.
        assertEquals("1 234,50", plain(m.createCurrencyFormat(), -1234.5));
        assertEquals("-1 234,50", plain(m.createNegativeCurrencyFormat(), -1234.5));
        assertEquals("+1 234,50", plain(m.createSignedCurrencyFormat(), 1234.5));
        assertEquals("1 234,50", plain(m.createSignedCurrencyFormat(), -1234.5));
        // 1234.6 rounds up to 1 235, and -1234.4 keeps its sign and drops the fraction.
        assertEquals("1 235", plain(m.createWholeNumberFormat(), 1234.6));
        assertEquals("-1 234", plain(m.createNegativeWholeNumberFormat(), -1234.4));
    }

    @Test
    public void theUnsignedAmountStringHasNoSign() {
        DecimalFormat format = AppModule.INSTANCE.createNegativeCurrencyFormat();
        char group = format.getDecimalFormatSymbols().getGroupingSeparator();
        // The amount is in hundredths: -123450 gives 1 234,50 with the sign left out.
        String shown = new Amount(-123450L, "SEK").getUnSignedAmountString(format, RuntimeEnvironment.getApplication());
        assertEquals("1 234,50", shown.replace(group, ' '));
    }
}
