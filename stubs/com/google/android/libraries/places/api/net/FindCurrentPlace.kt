// Stand-in: the current-place lookup of the Places SDK (FindCurrentPlaceRequest/Response and
// PlacesClient.findCurrentPlace), which the served Places 6 no longer has and which answers from
// Google's place service. That service can't be reached, so every lookup fails with a network
// error (the maps screen then shows its location-unavailable state).
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood

/** The place fields a current-place lookup asks for. */
class FindCurrentPlaceRequest private constructor(val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeFields: List<Place.Field>) = FindCurrentPlaceRequest(placeFields)
    }
}

/** The places where the device probably is, most likely first. */
class FindCurrentPlaceResponse(val placeLikelihoods: List<PlaceLikelihood>)

/** Looks up the device's current place; the place service is unreachable, so the task fails. */
fun PlacesClient.findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> =
    Tasks.forException(
        ApiException(Status(CommonStatusCodes.NETWORK_ERROR, "The current-place service is not available"))
    )
