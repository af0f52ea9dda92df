/*
 * Checks the toLimit extension, which turns a BetLimitsResponse from the server into a PlayLimit,
 * keeping an amount and choosing a LimitPeriod from the type string. The tests expect an exact,
 * case-sensitive match for a known type and WEEK for any other string.
 */
package mappers

import app.dto.BetLimitsResponse
import app.limits.PlayLimit.LimitPeriod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class LimitMapperTest {

    /**
     * Only the type varies; the first amount, 50, is the one the mapping is expected to keep as
     * the limit amount.
     */
    private fun response(type: String) =
        BetLimitsResponse(type, BigDecimal("50"), BigDecimal("20"), null, BigDecimal("80"), null, null, "Currency")

    @Test
    fun `a bet limit from the server keeps its period and amount`() {
        val limit = response("Bet").toLimit()
        assertEquals(LimitPeriod.BET, limit.period)
        assertEquals(BigDecimal("50"), limit.amount)
    }

    @Test
    fun `limit types match exactly and anything else is a weekly limit`() {
        assertEquals(LimitPeriod.SESSION, response("Session").toLimit().period)
        // Lowercase session does not match and falls to WEEK, so the type match is case-sensitive.
        assertEquals(LimitPeriod.WEEK, response("session").toLimit().period)
        assertEquals(LimitPeriod.WEEK, response("Week").toLimit().period)
    }
}
