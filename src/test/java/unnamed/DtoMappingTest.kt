/*
 * Parses backend JSON with the app's Gson and maps it through the DTO mapper. Card state is
 * matched regardless of case, so "FROZEN" becomes Frozen. Card type is matched exactly, so
 * "Physical" becomes UNKNOWN, and an unknown state becomes Unspecified. For budgets, "1" and
 * "payday" mean monthly, while "7" or a missing value mean weekly.
 */
package unnamed

import com.calmelio.android.base.entities.MarqetaCardState
import com.calmelio.android.base.entities.MarqetaCardType
import com.calmelio.android.base.model.BudgetType
import com.calmelio.android.base.model.LeftoverDto
import com.calmelio.android.base.model.MarqetaCardDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules by which the backend's strings become the app's entities. */
@RunWith(RobolectricTestRunner::class)
class DtoMappingTest {
    private val gson = GsonProvider.create()
    private val mapper = DtoMapping.mapper

    @Test
    fun cardStateIgnoresCaseButCardTypeDoesNot() {
        val card = mapper.mapMarqetaCard(gson.fromJson(
            """{"card_id":"c1","state":"FROZEN","type":"Physical"}""", MarqetaCardDto::class.java))
        assertEquals(MarqetaCardState.Frozen.INSTANCE, card.state)
        assertEquals(MarqetaCardType.UNKNOWN, card.type)
        assertEquals(MarqetaCardState.Unspecified.INSTANCE, mapper.mapMarqetaCardState("shredded"))
    }

    @Test
    fun budgetResettingOnPaydayIsMonthly() {
        // Puts resets in quotes, or writes a bare JSON null when it is absent. For example,
        // type("7") parses {"budget_id":"b1","resets":"7"} and type(null) parses "resets":null.
        fun type(resets: String?) = mapper.mapLeftover(
            gson.fromJson("""{"budget_id":"b1","resets":${resets?.let { "\"$it\"" }}}""", LeftoverDto::class.java)
        ).type
        assertEquals(BudgetType.MONTHLY, type("1"))
        assertEquals(BudgetType.MONTHLY, type("payday"))
        assertEquals(BudgetType.WEEKLY, type("7"))
        // A missing resets value falls to WEEKLY, not MONTHLY.
        assertEquals(BudgetType.WEEKLY, type(null))
    }
}
