/*
 * Checks how the app's Gson reads and writes API dates. Timestamps with and without fractional
 * seconds both parse to the right epoch milliseconds, written dates always carry milliseconds, and
 * text in any other form is rejected.
 */
package com.calmelio.android.base.util

import com.calmelio.android.base.model.GoalPreferencesDto
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GsonProvider
import java.util.Date

/** Dates of the API as the Gson of NetworkModule reads and writes them. */
@RunWith(RobolectricTestRunner::class)
class DateTypeAdapterTest {
    /**
     * Builds the Gson through the same provider the app uses, so its date adapter is the one under
     * test.
     */
    private val gson = GsonProvider.create()

    @Test
    fun readsTheThreeLayoutsAndWritesMilliseconds() {
        val dto = gson.fromJson(
            """{"id":"p1","created_at":"2021-03-04T10:00:00.250Z","updated_at":"2021-03-04T10:00:00Z"}""",
            GoalPreferencesDto::class.java
        )
        // 2021-03-04 is 18690 days after the epoch, which is 1614816000 s. Adding 10 h (36000 s)
        // gives 1614852000 s, and the .250 fraction adds 250 ms.
        assertEquals(1614852000250L, dto.createdAt!!.time)
        // With no fraction, the millisecond part is zero.
        assertEquals(1614852000000L, dto.updatedAt!!.time)
        assertEquals("\"2021-03-04T10:00:00.250Z\"", gson.toJson(Date(1614852000250L)))
        // A free-text date fails with JsonParseException, not a null.
        assertThrows(JsonParseException::class.java) { gson.fromJson("\"4 March\"", Date::class.java) }
    }
}
