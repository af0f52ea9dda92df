/*
 * After every edit, sends the whole current search text to the activity's Places client as an
 * autocomplete request, reusing the activity's session token. A null Editable becomes the query
 * "null". Results go to AutocompleteResponseHandler through a success listener, and failures go to
 * ApiFailureLogger.
 */
package app.maps.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.pelvevan.app.screens.map.MapsActivity

class SearchTextWatcher(val activity: MapsActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val s = editable.toString()
        // The request uses a fixed origin coordinate and is restricted to country code BE.
        val request = FindAutocompletePredictionsRequest.builder()
            .setOrigin(LatLng(50.8476, 4.3572))
            .setCountries("BE")
            .setSessionToken(activity.sessionToken)
            .setQuery(s)
            .build()
        activity.placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(MapsActivity.FunctionSuccessListener(AutocompleteResponseHandler(activity)))
            .addOnFailureListener(ApiFailureLogger)
    }
}
