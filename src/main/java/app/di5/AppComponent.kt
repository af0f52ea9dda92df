/*
 * Supplies SessionComponent with coroutine dispatchers: the platform main-thread dispatcher and
 * the shared pool for blocking IO.
 */
package app.di5

import app.session.SessionComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppComponent : SessionComponent {

    override val main: CoroutineDispatcher = Dispatchers.Main

    override val io: CoroutineDispatcher = Dispatchers.IO
}
