package app.mainstatus

import app.model.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * Gives the one status outcome the main screens show for the signed-in user.
 */
interface MainStatusProvider {
    fun getState(): Flow<Outcome>
}
