/*
 * Submits place predictions to the resultsList adapter, and reports the autofill suggestions as
 * shown only when the list is non-empty.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.maps.ui.PredictionAdapter as PlacePredictionAdapter
import map.models.GoogleMapPrediction

class SubmitAutofillSuggestionsFunction(private val receiver: PersonalDetailsFragment) : Function1<List<GoogleMapPrediction>, Unit> {
    override fun invoke(p1: List<GoogleMapPrediction>) {
        val binding = receiver.binding
        if(p1.isNotEmpty()) {
            receiver.onSuggestionsShown("autofill")
        }
        (binding.resultsList.adapter as PlacePredictionAdapter).submitList(p1)
    }
}
