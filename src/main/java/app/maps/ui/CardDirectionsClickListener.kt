/*
 * Click handler that opens a map for its card, passing the card's name, latitude and longitude to
 * LobbyHelpers.openMap; the clicked view is not used.
 */
package app.maps.ui

import android.content.Context
import android.view.View
import app.lobby.util.LobbyHelpers
import map.models.MapCard

class CardDirectionsClickListener(val context: Context, val card: MapCard) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        LobbyHelpers.openMap(
            this.context,
            this.card.name,
            this.card.latitude,
            this.card.longitude
        )
    }
}
