/*
 * Checks that the filters screen reads the filters it is given as a navigation argument, and that
 * toggling a switch and confirming returns the changed filters as a fragment result and pops back.
 * Koin holds a view model factory built from the TransactionHistoryFactory definition and an empty
 * BankAccountUiConfig. A NavHostFragment in HostActivity holds a two-destination graph, and the
 * test drives the screen through its binding. The main looper is idled after navigating and after
 * the click, because both post their work.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.account3.BankAccountUiConfig
import app.di.definitions.TransactionHistoryFactory
import app.testing.TestKoin
import com.pelvevan.app.screens.mainmenu.main.promotions.details.HostActivity
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class TransactionHistoryFiltersFragmentTest {

    @get:Rule
    val koin = TestKoin()

    @Test
    fun `the filters screen starts from its argument and hands the toggled filters back on confirm`() {
        // The view model comes from calling the definition that TransactionHistoryFactory(0)
        // yields, with Koin's scope and parameters.
        val definition = TransactionHistoryFactory(0) as (Scope, ParametersHolder) -> Any
        startKoin {
            modules(module {
                factory<TransactionHistoryFiltersViewModel> { p -> definition(this, p) as TransactionHistoryFiltersViewModel }
                single<BankAccountUiConfig> { object : BankAccountUiConfig {} } // the switches' settings (the app binds its AccountSettingsConfig)
            })
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists before the graph is
        // set.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val results = mutableListOf<Bundle>()
        host.navController.setGraph(
            host.navController.createGraph(startDestination = "list") {
                // A plain fragment is the start destination, so the pop after confirming can be
                // checked against the route "list".
                fragment<androidx.fragment.app.Fragment>("list")
                fragment<TransactionHistoryFiltersFragment>("filters")
            }, null
        )
        // The argument key is "filters" and both flags start true, so switching one off shows up
        // as a single changed field.
        host.navController.navigate(host.navController.graph.findNode("filters")!!.id, bundleOf("filters" to TransactionHistoryFilters(deposit = true, withdraw = true)))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as TransactionHistoryFiltersFragment
        // Each result for the request key "filters" is collected, and single() at the assert
        // requires exactly one.
        host.childFragmentManager.setFragmentResultListener("filters", activity) { _, bundle -> results += bundle }

        // The second switch is expected to drive withdraw: turning it off leaves deposit true and
        // withdraw false.
        screen.binding.secondSwitch.setChecked(false)
        screen.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The returned filters are read under "filtersKey", not the argument's key.
        assertEquals(TransactionHistoryFilters(deposit = true, withdraw = false), results.single().get("filtersKey"))
        assertEquals("list", host.navController.currentDestination?.route)
    }
}
