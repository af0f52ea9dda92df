/*
 * Forwards an offline flag unchanged to MainApi's setOfflineMode through applyFlag.
 */
package app.session3

import app.domain.MainApi

class ViewModelL(val userRepository: MainApi) {


    suspend fun applyFlag(offline: Boolean) {

        userRepository.setOfflineMode(offline)

    }

}
