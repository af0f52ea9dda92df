/*
 * Checks that the map's view model turns an area search into one location query and a list of shop
 * cards. A fake search service records each query's arguments into queries and answers with one
 * parsed shop. The view model is built over a repository on that fake, with a location status that
 * never emits and a connectivity source that reports connected. Each test calls searchInBounds,
 * runs the main looper idle, and then reads the recorded query and the view model's cards.
 */
package com.pelvevan.app.screens.map

import android.os.Looper
import app.api2.LocationSearchApi
import app.connectivity2.ConnectivityFlowFactory
import app.location.LocationStatusProv
import app.network.ConnectivityObserver
import app.repository.LotteryShopRepositoryImpl
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import locationcheck.VerificationState
import locator.PosLocatorHolder
import locator.PosLocatorSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import venue.model.PointOfSale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class MapViewModelTest {

    /** The search service's answer: one shop, closed every day. */
    private val answer = """[{"PosId":7,"PosClientId":1,"Name":"Shop Centre","PosActive":true,"PosType":"shop",
        "Address":{"Street":"Main Street","StreetNumber":"12","PostalCode":"1000","City":"Brussels","Latitude":50.85,"Longitude":4.35},
        "HasBetting":true,"HasSportsBettingLicenseF2":false,"LotteryClub":true,
        "PosCalendar":{"OpeningHours":[${
        listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
            .joinToString(",") { """{"DayOfWeek":"$it"}""" }
    }]}}]"""

    /**
     * Each entry holds one searchLocations call's five arguments in parameter order. JUnit builds
     * a new test instance for each test, so single() proves exactly one query per test.
     */
    private val queries = mutableListOf<List<Any?>>()

    private val api = object : LocationSearchApi {
        override suspend fun searchLocations(
            topLeft: String, bottomRight: String, sportsbettingOnly: Boolean, openLocationsOnly: Boolean?, nameQuery: String?
        ): List<PointOfSale> {
            queries += listOf(topLeft, bottomRight, sportsbettingOnly, openLocationsOnly, nameQuery)
            // The TypeToken subclass keeps the list's element type for Gson, so the answer parses
            // into PointOfSale objects rather than untyped maps.
            return Gson().fromJson(answer, object : TypeToken<List<PointOfSale>>() {}.type)
        }

        override suspend fun searchLocationsByName(
            nameQuery: String, sportsbettingOnly: Boolean, openLocationsOnly: Boolean?
        ): List<PointOfSale> = error("not used")
    }

    private val repository = LotteryShopRepositoryImpl(api)

    private val viewModel = MapViewModel(
        PosLocatorHolder(repository),
        PosLocatorSource(repository),
        object : LocationStatusProv {
            override fun getStatusFlow() = MutableSharedFlow<VerificationState>()
            override fun refreshLocationStatus() {}
        },
        MainScope(),
        ConnectivityFlowFactory(object : ConnectivityObserver {
            override fun isConnected() = true
            override fun observe() = emptyFlow<ConnectivityObserver.Status>()
        })
    )

    /**
     * The southwest corner is 50.8,4.3 and the northeast corner is 50.9,4.4. Both tests expect
     * them as the query strings "50.8;4.3" and "50.9;4.4".
     */
    private val bounds = LatLngBounds(LatLng(50.8, 4.3), LatLng(50.9, 4.4))

    @Test
    fun `searching an area shows each shop found there as a card`() {
        viewModel.searchInBounds(bounds)
        // The search is launched on the MainScope given to the view model, so it completes only
        // once the main looper runs its queued work here.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("50.8;4.3", "50.9;4.4", true, null, null), queries.single())
        val card = viewModel.cards.value!!.single()
        assertEquals(7, card.id)
        assertEquals("Shop Centre", card.name)
        // Street and number are joined by a space, as are postal code and city, and the two lines
        // are joined by a newline.
        assertEquals("Main Street 12\n1000 Brussels", card.address)
        assertEquals(50.85, card.latitude, 0.0)
        // No opening times on any day: the shop is closed today and on each day of the week.
        assertEquals("[[Closed]]", card.status)
        assertEquals("[[Closed]]", card.times["monday"])
        assertEquals(7, card.times.size)
    }

    @Test
    fun `switched-on filters ask for open shops and lottery shops`() {
        // Both flags are switched on before the search. The query then asks for open shops (true)
        // and passes "Lottery shop" as the name query, while the first test, with the flags left
        // off, sends null for both.
        viewModel.isLoading.value = true
        viewModel.isSearching.value = true
        viewModel.searchInBounds(bounds)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("50.8;4.3", "50.9;4.4", true, true, "Lottery shop"), queries.single())
    }
}
