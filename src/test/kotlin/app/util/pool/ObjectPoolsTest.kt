/*
 * Builds a FactoryPool over a SimpleObjectPool made with 2. It checks that a released list comes
 * back emptied by ListResetter before ListFactory is asked for a new one.
 */
package app.util.pool

import app.pool.SimpleObjectPool
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObjectPoolsTest {

    @Test
    fun `a released list is cleared and handed out again before the factory makes a new one`() {
        val pool = ObjectPools.FactoryPool<MutableList<String>>(SimpleObjectPool<Any>(2), ListFactory(), ListResetter())
        val first = pool.acquire()!!
        first.add("row")

        assertTrue(pool.release(first))
        val again = pool.acquire()!!

        assertSame(first, again)
        assertTrue(again.isEmpty())
        // The reused list was taken out of the pool again, so the next acquire must produce a
        // different list.
        assertNotSame(again, pool.acquire())
    }
}
