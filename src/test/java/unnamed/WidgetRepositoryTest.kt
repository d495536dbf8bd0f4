/*
 * Serves one getWidgetsList answer through TestApi and checks what WidgetRepository.Default writes
 * to the in-memory Room database, and in what order.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's widget list, fetched and kept in Room. */
@RunWith(RobolectricTestRunner::class)
class WidgetRepositoryTest {
    private val t = TestApi()
    private val storage = TestApi.storage()
    private val repository = WidgetRepository.Default(t.api, storage)

    @After
    fun tearDown() {
        storage.close()
        t.close()
    }

    @Test
    fun widgetsAreStoredInTheServersOrderAfterTheBalance() = runBlocking {
        t.serve("getWidgetsList" to """{"widgets":[{"id":"budget"},{"id":"small_widgets"}],
            "sub_widgets":{"small_widgets":[{"id":"payday"},{"id":"groups"}]}}""")

        assertTrue(repository.getWidgetList() is Result.Success)

        val widgets = storage.widgetDao().getAll()
        // The stored list starts with balance, which the served answer does not contain, followed
        // by the served widgets in their served order.
        assertEquals(listOf("balance", "budget", "small_widgets"), widgets.map { it.id })
        // A widget without sub-widgets keeps null data. small_widgets stores its served
        // sub_widgets as JSON text, read back below with a regex over the ids.
        assertNull(widgets[1].data)
        assertEquals(listOf("payday", "groups"),
            Regex("\"id\":\"(\\w+)\"").findAll(widgets[2].data!!).map { it.groupValues[1] }.toList())
    }
}
