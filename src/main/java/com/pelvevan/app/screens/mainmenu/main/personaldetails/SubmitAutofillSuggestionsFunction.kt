package com.pelvevan.app.screens.mainmenu.main.personaldetails

import map.PlacePredictionAdapter

class SubmitAutofillSuggestionsFunction(private val receiver: PersonalDetailsFragment) : Function1<List<Any?>, Unit> {
    override fun invoke(p1: List<Any?>) {
        val binding = receiver.binding
        // Suggestions are reported as shown only for a non-empty list. An empty list still reaches
        // the adapter and clears it.
        if(p1.isNotEmpty()) {
            receiver.onSuggestionsShown("autofill")
        }
        (binding.resultsList.adapter as PlacePredictionAdapter).submitList(p1)
    }
}
