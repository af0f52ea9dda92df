/*
 * Function reference that passes a GoogleMapPrediction unchanged to onPredictionClicked on its
 * receiver, cast to MapViewModel. The remaining constructor arguments describe the reference to
 * FunctionReferenceImpl. A receiver that is not a MapViewModel makes invoke throw
 * ClassCastException.
 */
package app.maps.ui

import com.pelvevan.app.screens.map.MapViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import map.models.GoogleMapPrediction

class PredictionForwarder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<GoogleMapPrediction, Any?> {
    /**
     * The prediction is passed unchanged to onPredictionClicked.
     */
    override fun invoke(prediction: GoogleMapPrediction): Any? = (this.receiver as MapViewModel).onPredictionClicked(prediction)
}
