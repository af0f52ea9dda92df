package app.session

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Exposes the app's coroutine dispatchers to dependents: the stores run on io (sessionStore), and
 * work that needs the main thread runs on main (authUseCase).
 */
interface SessionComponent {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val sessionStore: CoroutineDispatcher get() = io
    val authUseCase: CoroutineDispatcher get() = main
}
