/*
 * Runs a text search when the keyboard's Done action is pressed. It hides the keyboard and the
 * prediction list, marks a pending text search on the activity, then searches by the typed name in
 * a coroutine and builds cards from the results.
 */
package app.maps.ui

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import app.base.launchWithCallbacks
import app.ui.binding.MapSearchBinding
import com.pelvevan.app.screens.map.buildCards
import com.pelvevan.app.screens.map.MapsActivity

class SearchEditorActionListener (private val activity: MapsActivity, private val binding: MapSearchBinding) : OnEditorActionListener {

    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Other actions return false, so the framework's default handling still runs for them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textView.windowToken, 0)
            binding.mapPlacesPredictionContainer.visibility = View.GONE
            // Clearing focus together with hiding the keyboard leaves the field idle while results
            // load.
            textView.clearFocus()
            handled     = true
            // Set before the coroutine starts, so the flag is already up while the search is in
            // flight.
            activity.pendingTextSearch = true
            with (activity.viewModel) {
                // The text is read before launching, so edits made during the search do not change
                // this query.
                val query = textView.text.toString()
                launchWithCallbacks {
                    // The open-now (isLoading) and lottery-shops (isSearching) filters: one
                    // that is off passes null rather than false, as in searchInBounds.
                    val redoIn = if (isLoading.value == true) true else null
                    val searchArea = if (isSearching.value == true) true else null
                    // The second argument is always true for this name search.
                    val predictions = jaltevioPosInfoByNameUseCase.repository.updateProfile(query, true, searchArea , redoIn)

                    buildCards(predictions)
                }
            }
        }
        return handled
    }
}
