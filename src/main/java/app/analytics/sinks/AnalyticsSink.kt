package app.analytics.sinks

import app.authstatus.UiStateProvider
import app.preferences.IntStoreBase
import kotlinx.coroutines.CoroutineScope

/**
 * The analytics sink that reminderDefinitions registers as a single, from an int store, the auth
 * state provider and the "IO" scope. No code asks it for a member, so it has none.
 */
class AnalyticsSink(
    val intStore: IntStoreBase,
    val authStatusProvider: UiStateProvider,
    val ioScope: CoroutineScope,
)
