package app.session

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Exposes the session store and auth use case to dependents.
 */
interface SessionComponent {
    val sessionStore: CoroutineDispatcher
    val authUseCase: CoroutineDispatcher
}
