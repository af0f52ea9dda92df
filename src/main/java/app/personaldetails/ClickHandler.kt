/*
 * Implements one callback whose branch is picked by variant, with target cast to suit that branch.
 * Variant 0 turns an autocomplete response into GoogleMapPrediction items for the personal details
 * view model. Variant 1 runs an account settings button's onClick. Any other value posts Dismiss
 * to the forgot username screen. It returns Unit for every variant.
 */
package app.personaldetails

import android.view.View
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameFragment
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import map.models.GoogleMapPrediction

// Shared callback; [variant] selects which target and behaviour is used
class ClickHandler(val target: Any, val variant: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // Turns autocomplete results into predictions for the personal details screen
                val response = arg as FindAutocompletePredictionsResponse
                // Each response gets a fresh list that replaces the previous predictions, so an
                // empty response publishes an empty list.
                val list = ArrayList<GoogleMapPrediction>()
                for (prediction in response.autocompletePredictions) {
                    val placeId: String = prediction.placeId
                    // All place types are joined into one semicolon-separated string.
                    val placeTypes = prediction.types.joinToString(";")
                    val primaryText = prediction.getPrimaryText(null).toString()
                    val secondaryText = prediction.getSecondaryText(null).toString()
                    val distanceMeters = prediction.distanceMeters
                    list.add(GoogleMapPrediction(placeId, primaryText, secondaryText, placeTypes, distanceMeters))
                }
                (target as PersonalDetailsViewModel)._predictions.setValue(list)
            }
            // Nothing happens when the button has no onClick set.
            1 -> {
                arg as View
                (target as AccountSettingsButton).onClick?.invoke()
            }
            else -> {
                arg as View
                (target as ForgotUsernameFragment).viewModel.emailSubmitEvents.postValue(ForgotUsernameViewModel.Navigation.Dismiss)
            }
        }
        return Unit
    }
}
