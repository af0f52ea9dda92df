/*
 * Reduces a flow of Outcome values to one HamburgerDotState per item, in upstream order, so the
 * dot shows an error whenever the latest outcome is a failure. Each collection collects the
 * upstream again through a private mapping collector.
 */
package app.usecase

import app.model.Outcome
import app.state3.HamburgerDotState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorVisibilityFlow(private val upstream: Flow<Outcome>) :
    Flow<HamburgerDotState> {
    override suspend fun collect(collector: FlowCollector<HamburgerDotState>) {
        upstream.collect(
            ErrorVisibilityCollector(collector),
        )
    }

    private class ErrorVisibilityCollector<T>(
        private val downstream: FlowCollector<HamburgerDotState>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every Failure subtype yields ERROR. With no else branch, the compiler requires a
            // case for each Outcome kind.
            downstream.emit(
                when (value as Outcome) {
                    is Outcome.Failure -> HamburgerDotState.ERROR
                    is Outcome.Success,
                    Outcome.Idle,
                    -> HamburgerDotState.HIDDEN
                },
            )
        }
    }
}
