/*
 * Holds the card shown by the detail screen in LiveData, plus a one-shot navigation stream whose
 * events are Close or Directions carrying an optional card.
 */
package app.maps.ui

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import map.models.MapCard

class MapsMoreInfoViewModel(
    mapCard: MapCard
) : BaseViewModel() {
    val navigation = SingleLiveEvent<Navigation>()

    sealed class Navigation {
        data class Directions(val card: MapCard?) : Navigation()
        object Close : Navigation()
    }

    val mapCard = MutableLiveData(mapCard)
}
