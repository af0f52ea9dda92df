/*
 * Takes 200 ids from TimeBasedIdGenerator in a tight loop and checks that none repeats, since the
 * set of the ids is as large as the list.
 */
package app.util.ids

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeBasedIdGeneratorTest {

    @Test
    fun `ids made within the same millisecond stay distinct`() {
        val ids = List(200) { TimeBasedIdGenerator.nextId() }

        assertEquals(ids.size, ids.toSet().size)
    }
}
