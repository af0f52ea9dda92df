package app.session3

import preferences.CheckboxState
import app.domain.MainApi

class SessionSyncUseCase(val userRepository: MainApi) {

    suspend fun runWithSource(source: CheckboxState) {


        // flag (clearCache) = false keeps the existing cache while the limit is updated from the checkbox
        // state.
        userRepository.updateAccountLimit(source, flag = false)


    }

    /**
     * Sends the communication preferences in [checkboxState]; a change of the marketing details only
     * keeps the cached player status, any other clears it.
     */
    suspend operator fun invoke(checkboxState: CheckboxState, marketingOnlyDetail: Boolean) {
        userRepository.updateAccountLimit(checkboxState, flag = !marketingOnlyDetail)
    }

}
