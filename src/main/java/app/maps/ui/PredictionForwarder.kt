package app.maps.ui

import com.pelvevan.app.screens.map.MapViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import map.models.GoogleMapPrediction

/**
 * Function reference bound to a receiver that must be a MapViewModel. Any other receiver throws
 * ClassCastException in invoke.
 */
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
), Function1<GoogleMapPrediction, Unit> {
    /**
     * The prediction is passed unchanged to selectedPrediction.j.
     */
    override fun invoke(prediction: GoogleMapPrediction) { (this.receiver as MapViewModel).selectedPrediction.j(prediction) }
}
