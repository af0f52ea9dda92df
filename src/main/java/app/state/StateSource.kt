/*
 * Exposes deposit status as a read-only state flow that may hold null.
 */
package app.state

import kotlinx.coroutines.flow.StateFlow
import app.model.DepositStatus

interface StateSource {

    val state: StateFlow<DepositStatus?>
}
