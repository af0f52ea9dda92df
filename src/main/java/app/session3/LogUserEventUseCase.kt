/*
 * Forwards non-null event text to MainApi.logEvent, and makes no call at all when the text is
 * null.
 */
package app.session3

import app.domain.MainApi

class LogUserEventUseCase(
    private val userRepository: MainApi,
) {
    operator fun invoke(info: String?) {
        if (info != null) {
            userRepository.logEvent(info)
        }
    }
}
