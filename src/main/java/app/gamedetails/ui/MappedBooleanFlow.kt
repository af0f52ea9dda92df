/*
 * Adapts an AuthStatus flow into a Boolean flow: each collection collects the source and emits
 * true for Authorized and false for any other status.
 */
package app.gamedetails.ui

import auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedBooleanFlow(private val source: Flow<AuthStatus>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MappedBooleanCollector(collector))
    }

    internal class MappedBooleanCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<AuthStatus> {
        override suspend fun emit(value: AuthStatus) = collector.emit(value is AuthStatus.Authorized)
    }
}
