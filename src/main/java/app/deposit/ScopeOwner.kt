/*
 * Exposes a shared flow of deposit events for observers to collect.
 */
package app.deposit

import kotlinx.coroutines.flow.SharedFlow

interface ScopeOwner {
    val scope: SharedFlow<DepositEventType>
}
