/*
 * Binds a holder and a game id, so that invoking the object calls transfer(gameId).
 */
package app.home

class SaveLastPlayedLambda(
    private val holder: LastPlayedIdsHolder,
    private val gameId: Long
) {

    suspend operator fun invoke() {
        holder.lastPlayedIdsRepository.transfer(gameId)
    }
}
