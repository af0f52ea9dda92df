/*
 * Drives Places autocomplete for one personal-data field and also reports every edit to the view
 * model. Once the text has at least three characters and differs from the view model's lastQuery,
 * it sends a prediction request limited to the first configured country code; below three
 * characters it hides the results card instead. The view model's lastQuery is shared state that
 * keeps a repeated text from sending a second request. attachView hands the edit text to the
 * holder fragment.
 */
package app.personaldetails

import android.view.View
import auth.PersonalDataField
import app.base.BaseFragment
import app.config.CountryConfig
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

class AutocompleteTextListener(
    val fragment: PersonalDetailsFragment,
    val entry: Map.Entry<PersonalDataField, Boolean>,
    val holder: BaseFragment<*, *>
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, fromUser: Boolean) {
        // Texts of two characters or fewer send no request.
        if (text.length >= 3) {
            val viewModel = fragment.viewModel
            // Only ask Places for predictions when the query actually changed
            if (viewModel.lastQuery != text) {
                // Stored before the request is built, so an identical text arriving while the
                // request is in flight is skipped.
                viewModel.lastQuery = text
                val builder = FindAutocompletePredictionsRequest.builder()
                    .setSessionToken(AutocompleteSessionToken.newInstance())
                    .setQuery(viewModel.lastQuery)
                    .setCountries(CountryConfig.countryCodes.first())
                val request = builder.build()
                viewModel.placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener(ClickHandler(viewModel, 0)::invoke)
                    .addOnFailureListener(StackTraceLoggingFailureListener())
            }
        } else {
            // Hides the results card when the query becomes too short.
            fragment.binding.resultsCard.visibility = View.GONE
        }
        // Runs for every length, so the field value stays current even when no prediction request
        // is made.
        fragment.viewModel.onFieldChanged(entry.key, text, fromUser)
    }

    override fun attachView(editText: AppEditText) {
        holder.editText = editText
    }
}
