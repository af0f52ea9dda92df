package app.registration5

import androidx.compose.runtime.MutableState
import app.registration3.StepItem
import map.models.GoogleMapPrediction

// This class implements the (GoogleMapPrediction) -> Unit function type to handle entry callbacks
internal class SecondaryEntryCallbackHandler(
    private val callback: (suggestion: GoogleMapPrediction, id: String) -> Unit,
    private val valueState: MutableState<StepItem?>
) : (GoogleMapPrediction) -> Unit {
    /**
     * The name is read when the prediction arrives, not at construction; a null item then throws
     * NullPointerException.
     */
    override fun invoke(suggestion: GoogleMapPrediction) {
        // Directly access the name property of the value item
        val id = valueState.value!!.name
        callback(suggestion, id)
    }
}
