package app.analytics.sinks

import app.analytics2.ProfileDataSource
import app.authstatus.UiStateProvider
import app.preferences.IntStoreBase
import kotlinx.coroutines.CoroutineScope
import velvetec.attempt.VelveTecAttemptDataRepository

/**
 * The analytics sink that reminderDefinitions registers as a single, from an int store, the auth
 * state provider and the "IO" scope. The network module registers the same definition as the
 * ProfileDataSource (ReminderDefinitions(1)), so it serves the location-check attempt count.
 */
class AnalyticsSink(
    val intStore: IntStoreBase,
    val authStatusProvider: UiStateProvider,
    val ioScope: CoroutineScope,
) : ProfileDataSource by VelveTecAttemptDataRepository()
