/*
 * Supplies app-wide objects such as the error handler, event bus, broadcast manager, settings and
 * an in-memory Room database, and builds number formats for money amounts. Each amount format
 * starts from a fresh instance returned by createBaseCurrencyFormat and then changes only its own
 * prefixes or fraction digits, so no two callers share a format object.
 */
package unnamed

import android.content.Context
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.calmelio.android.base.database.AppLocalStorage
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object AppModule {

    fun provideErrorHandler(context: Context) =
        ApiErrorHandler(context)

    fun provideNavigator(context: Context) =
        context as SessionBuilder

    fun provideAnalytics(context: Context): Analytics =
        Analytics()

    fun provideEventBus(): EventBus =
        EventBus.getDefault()

    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)

    fun provideHandler() = Handler()

    fun provideAppSettings(context: Context): AppSettings =
        AppSettings(context)

    fun provideInMemoryStorage(context: Context): AppLocalStorage =
        Room.inMemoryDatabaseBuilder(context, AppLocalStorage::class.java).build()

    fun createCurrencyFormat(): DecimalFormat =
        createBaseCurrencyFormat()

    fun createNegativeCurrencyFormat(): DecimalFormat =
        createBaseCurrencyFormat().apply {
            // The base format clears every sign prefix, so a negative value would print without a
            // minus; setting "-" makes negatives visible while positives stay unsigned.
            negativePrefix = "-"
        }

    fun createWholeNumberFormat(): DecimalFormat =
        createBaseCurrencyFormat().apply {
            // Rounds to whole units using DecimalFormat's default half-even rounding, so 12.5
            // prints as 12 and 13.5 as 14.
            maximumFractionDigits = 0
        }

    fun createNegativeWholeNumberFormat(): DecimalFormat =
        createBaseCurrencyFormat().apply {
            maximumFractionDigits = 0
            negativePrefix = "-"
        }

    fun createSignedCurrencyFormat(): DecimalFormat =
        createBaseCurrencyFormat().apply {
            // Adds "+" only before positive values; negatives keep the empty prefix from the base
            // format.
            positivePrefix = "+"
        }

    fun createBaseCurrencyFormat(): DecimalFormat =
        (NumberFormat.getCurrencyInstance(Locale.FRENCH) as DecimalFormat).apply {
            val decimalFormatSymbols = decimalFormatSymbols

            decimalFormatSymbols.currencySymbol = ""
            // Clearing all four affixes removes the currency sign and minus that the currency
            // pattern puts around the number; the variants above add back only the sign each one
            // needs.
            positivePrefix = ""
            positiveSuffix = ""
            negativePrefix = ""
            negativeSuffix = ""

            // decimalFormatSymbols returns a copy, so the edited symbols must be assigned back for
            // the empty currency symbol to take effect.
            this.decimalFormatSymbols = decimalFormatSymbols
        }
}
