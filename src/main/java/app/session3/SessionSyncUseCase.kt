package app.session3

import app.checkbox.CheckboxState
import app.domain.MainApi

class SessionSyncUseCase(val userRepository: MainApi) {

    suspend fun runWithSource(source: CheckboxState) {


        // clearCache = false keeps the existing cache while the limit is updated from the checkbox
        // state.
        userRepository.updateAccountLimit(source, clearCache = false)


    }

}
