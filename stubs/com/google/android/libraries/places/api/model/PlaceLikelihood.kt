// Stand-in: the Places SDK's PlaceLikelihood (a place where the device may be), gone from the
// served Places 6; see api/net/FindCurrentPlace.kt.
package com.google.android.libraries.places.api.model

class PlaceLikelihood(val place: Place)
