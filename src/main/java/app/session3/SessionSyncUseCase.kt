package app.session3

import preferences.CheckboxState
import app.domain.MainApi

class SessionSyncUseCase(val userRepository: MainApi) {

    suspend fun runWithSource(source: CheckboxState) {


        // flag (clearCache) = false keeps the existing cache while the limit is updated from the checkbox
        // state.
        userRepository.updateAccountLimit(source, flag = false)


    }

}
