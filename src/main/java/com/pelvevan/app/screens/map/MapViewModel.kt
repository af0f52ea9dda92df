/*
 * Backs the map screen: searchInBounds records the visible area, queries points of sale inside it
 * with the active filters, and buildCards turns each result into a MapCard posted to cards. The
 * two filter setters store their LiveData flag and repeat the last search, so a filter change
 * before any search only stores the flag. Taps on cards go out as one-shot uiEvents, and a tapped
 * prediction is stored in selectedItem for the screen to observe.
 */
package com.pelvevan.app.screens.map

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.google.android.gms.maps.model.LatLngBounds
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import app.livedata.SingleLiveEvent
import app.location.LocationStatusProv as LocationStatus
import map.models.GoogleMapPrediction
import map.models.MapCard
import app.connectivity2.ConnectivityFlowFactory as ObserveNetworkConnectionStateUseCase
import locator.PosLocatorHolder as PosInfoByCoordinatesUseCase
import locator.PosLocatorSource as PosInfoByNameUseCase
import jaltevio.model.JaltevioPos as PosInfo
import coroutineutils.launchCatching
import kotlinx.coroutines.CoroutineScope

/**
 * The area search runs through the coordinate lookup's repository; the name lookup and
 * network-state factory are exposed publicly.
 */
class MapViewModel(
    private val jaltevioPosInfoByCoordinatesUseCase: PosInfoByCoordinatesUseCase,
    val jaltevioPosInfoByNameUseCase: PosInfoByNameUseCase,
    private val locationStatusProvider: LocationStatus,
    locationVerificationScope: CoroutineScope,
    val observeNetworkConnectionStateUseCase: ObserveNetworkConnectionStateUseCase
) : BaseViewModel() {

    /**
     * One-shot targets sent through uiEvents: a card id for a plain tap, the whole card for the
     * details view, or nothing.
     */
    sealed class MapUiState {
        data class MapCard(val id: Int) : MapUiState()
        data class MoreInfo(val card: map.models.MapCard) : MapUiState()
        object Empty : MapUiState()
    }//sealed class mapuistate

    val uiEvents = SingleLiveEvent<MapUiState>()

    val isLoading = MutableLiveData(false)
    val isSearching = MutableLiveData(false)

    val cards = MutableLiveData<List<MapCard>>()
    val suggestions = MutableLiveData<List<GoogleMapPrediction>>()

    val selectedItem = MutableLiveData<GoogleMapPrediction>()

    val locationsAllowed = MutableLiveData(true)

    /** The redo-search and search-area toggles; each tap flips its own. */
    val redoSearchExpanded = MutableLiveData(false)
    val searchAreaExpanded = MutableLiveData(false)
    val recenterEvents = SingleLiveEvent<Unit>()

    val isOnline = MutableLiveData<Boolean>()
    val networkEvents = SingleLiveEvent<Boolean>()

    init {
        locationVerificationScope.launchCatching(
            block = { },
            onError = { }
        )

        launchWithCallbacks { }
    }//init

    /** The last searched area; a filter change searches it again. */
    private var lastBounds: LatLngBounds? = null

    fun onCardClicked(card: MapCard) {
        uiEvents.value = MapUiState.MapCard(card.id)
    }

    fun onMoreInfoClicked(card: MapCard) {
        uiEvents.value = MapUiState.MoreInfo(card)
    }

    fun onPredictionClicked(prediction: GoogleMapPrediction) {
        selectedItem.value = prediction
    }

    /** isLoading is the open-now filter (the search's open flag). */
    fun setOpenNowFilter(enabled: Boolean) {
        isLoading.value = enabled
        // With no earlier search lastBounds is null and nothing is fetched; otherwise the same
        // area is searched again with the new flag.
        lastBounds?.let(::searchInBounds)
    }

    /** isSearching is the lottery-shops filter. */
    fun setAllLotteryFilter(enabled: Boolean) {
        isSearching.value = enabled
        lastBounds?.let(::searchInBounds)
    }

    fun searchInBounds(bounds: LatLngBounds) {
        // Stored before the launch, so a later filter change repeats this area even if this
        // request fails.
        lastBounds = bounds
        launchWithCallbacks {
            // Despite the names, tlPos holds the southwest corner and brPos the northeast corner,
            // each as "latitude;longitude", e.g. "52.1;4.3".
            val tlPos = "${bounds.southwest.latitude};${bounds.southwest.longitude}"
            val brPos = "${bounds.northeast.latitude};${bounds.northeast.longitude}"

            // Only a flag that is switched on is passed as a filter
            val loading = if (isLoading.value == true) isLoading.value else null
            val searching = if (isSearching.value == true) isSearching.value else null

            // The third argument is always true, and the lottery flag comes before the open-now
            // flag, so with only open-now on the call gets (tl, br, true, null, true).
            val response = jaltevioPosInfoByCoordinatesUseCase.repository.updateProfileDetails(
                tlPos, brPos, true, searching, loading
            )

            buildCards(response)
        }
    }

}//Class ends here.

/**
 * postValue lets this run off the main thread; the mapped list replaces cards as a whole, one card
 * per point of sale in response order.
 */
fun MapViewModel.buildCards(posList: List<PosInfo>) {
    val today = LocalDate.now().dayOfWeek.name // MONDAY, TUESDAY, etc.
    // Times are compared as strings, which orders correctly only because both sides are
    // zero-padded 24-hour HH:mm, e.g. "09:30" < "14:00"; the response times must use the same
    // form.
    val currentTime = SimpleDateFormat("HH:mm", Locale.US).format(Date())
    cards.postValue(posList.map {

        val address = "${it.address.street} ${it.address.streetNumber}\n" +
                "${it.address.postalCode} ${it.address.city}"

        val openingHoursMap = mutableMapOf<String, String>()
        // Keys are lowercased day names, and a later entry for the same day overwrites an earlier
        // one. All four times null marks the day closed, a morning end plus an afternoon start
        // gives two lines, and anything else gives one amFrom-pmUntil range.
        it.calendar.openingHours.forEach { day ->
            if (day.amFrom == null && day.amUntil == null && day.pmUntil == null && day.pmFrom == null) {
                openingHoursMap[day.dayOfWeek.lowercase()] ="[[Closed]]"
            } else if (!day.amUntil.isNullOrBlank() && !day.pmFrom.isNullOrBlank()) {
                openingHoursMap[day.dayOfWeek.lowercase()] = "${day.amFrom}-${day.amUntil}\n${day.pmFrom}-${day.pmUntil}"
            } else {
                openingHoursMap[day.dayOfWeek.lowercase()] = "${day.amFrom}-${day.pmUntil}"
            }
        }

        // Find today's calendar entry
        val todaySchedule = it.calendar.openingHours.filter { day ->
            day.dayOfWeek.equals(today, ignoreCase = true)
        }.firstOrNull()

        // Extract values from the response
        val closeTimeMorning = todaySchedule?.amUntil
        val closeTimeEvening = todaySchedule?.pmUntil
        val openTimeEvening = todaySchedule?.pmFrom
        val openTimeMorning = todaySchedule?.amFrom



        val openIconStatus: String

         // A split day counts as open only inside either range: with 09:00-12:00 and 14:00-18:00,
         // 13:00 yields Closed and 15:30 yields Open Now.
         if (!closeTimeMorning.isNullOrBlank() && !openTimeEvening.isNullOrBlank()) {
            openIconStatus = if (!openTimeMorning.isNullOrBlank() && !closeTimeEvening.isNullOrBlank() &&
                ((currentTime >= openTimeMorning && currentTime <= closeTimeMorning) ||
                        (currentTime >= openTimeEvening && currentTime <= closeTimeEvening))) {
                "[[Open Now]]"
            } else {
                "[[Closed]]"
            }
        } else {
            // Otherwise the day is one range from amFrom to pmUntil, and a missing start or end
            // yields Closed.
            openIconStatus = if (!openTimeMorning.isNullOrBlank() && !closeTimeEvening.isNullOrBlank() &&
                currentTime >= openTimeMorning && currentTime <= closeTimeEvening) {
                "[[Open Now]]"
            } else {
                "[[Closed]]"
            }
        }

        val openingHoursText: String

        val formattedHours = if (!closeTimeMorning.isNullOrBlank() && !openTimeEvening.isNullOrBlank()) {
            "$openTimeMorning - $closeTimeMorning\n$openTimeEvening - $closeTimeEvening"
        } else {
            "$openTimeMorning - $closeTimeEvening"
        }

        openingHoursText = "[[Opening Hours]]\n$formattedHours\n"

        MapCard(
            id = it.id,
            workingHours = openingHoursText,
            status = openIconStatus,
            name = it.name,
            address = address,
            latitude = it.address.latitude.toDouble(),
            longitude = it.address.longitude.toDouble(),
            times = openingHoursMap
        )
    })
}//buildCards
