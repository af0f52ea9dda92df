/*
 * Maps a flow of Outcome values to BannerState, emitting one banner per upstream item in the same
 * order. Each collection collects the upstream again through a private collector that converts and
 * forwards every value without buffering.
 */
package app.usecase

import app.model.Outcome
import app.state3.BannerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ComplianceStatusFlow(private val upstream: Flow<Outcome>) :
    Flow<BannerState> {
    override suspend fun collect(collector: FlowCollector<BannerState>) {
        upstream.collect(
            ComplianceStatusCollector(collector),
        )
    }

    private class ComplianceStatusCollector<T>(
        private val downstream: FlowCollector<BannerState>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast holds because this collector is only built around a Flow<Outcome>. Four
            // specific failures each pick a banner, and Success, Idle or any other failure become
            // Empty.
            downstream.emit(
                when (value as Outcome) {
                    Outcome.Failure.NetworkFailure ->
                        BannerState.KbaFailed

                    Outcome.Failure.CancelledFailure -> BannerState.VelveTecBroken
                    Outcome.Failure.AuthFailure ->
                        BannerState.KycFailedUpdatePersonalData
                    Outcome.Failure.TimeoutFailure ->
                        BannerState.KycFailedUploadDocuments
                    else -> BannerState.Empty
                },
            )
        }
    }
}
