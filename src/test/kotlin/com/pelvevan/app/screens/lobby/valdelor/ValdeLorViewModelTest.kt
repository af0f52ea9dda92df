/*
 * Checks ValdeLorViewModel's removeLimit on two active limits. Both repo holders are built on a
 * MainApi proxy that returns null for every call. A helper builds the limits with a fixed period
 * and amount, so they differ only by id and type. Removing them one at a time is read back through
 * the limits value.
 */
package com.pelvevan.app.screens.lobby.valdelor

import app.domain.MainApi
import app.session3.UserRepoHolderB
import app.session3.UserRepoHolderE
import com.pelvevan.domain.models.user.limits.ActiveLimitData
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ValdeLorViewModelTest {

    /**
     * A dynamic proxy that answers every MainApi call with null, so no server is needed.
     */
    private val api = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, _, _ -> null } as MainApi

    /**
     * The id goes into both the second and the last argument; the weekly period and the amount of
     * 100 are the same for every limit.
     */
    private fun limit(id: String, type: ActiveLimitData.LimitType) = ActiveLimitData(
        type, id, ActiveLimitData.LimitPeriod.WEEKLY, BigDecimal(100), ZonedDateTime.now(), id
    )

    @Test
    fun `a handled limit leaves the list, and the last one leaves it empty`() {
        val deposit = limit("a", ActiveLimitData.LimitType.WEEKLY_DEPOSIT)
        val loss = limit("b", ActiveLimitData.LimitType.WEEKLY_LOSS)
        val viewModel = ValdeLorViewModel(arrayOf(deposit, loss), UserRepoHolderB(api), UserRepoHolderE(api))

        // After deposit is removed, only loss is left.
        viewModel.removeLimit(deposit)
        assertEquals(listOf(loss), viewModel.limits.value)
        viewModel.removeLimit(loss)
        // Removing the last limit leaves an empty list, not null.
        assertEquals(emptyList<ActiveLimitData>(), viewModel.limits.value)
    }
}
