package app.session3

import app.domain.MainApi

/** Accepts the fit-to-play statement through the user repository. */
class UserRepoHolderA(val userRepository: MainApi) {
    suspend fun acceptFitToPlay() = userRepository.acceptFitToPlay()
}
