/*
 * Derives one Outcome for the user by combining the validator status from the repository's request
 * queue, the location state and the auth state. A coroutine started at construction on
 * Dispatchers.Default collects the combined values and writes each result into a flow that
 * getState exposes as read-only. Unauthorized users map to Idle. For authorized users a matched
 * validator status decides first, then the location state, and Idle otherwise.
 */
package user.status

import app.account2.UserStatus
import app.authstatus.UiStateProvider
import app.mainstatus.MainStatusProvider
import app.domain.MainApi
import app.flow.createLatestFlow
import app.ixnelia.launchCollect
import app.model.Outcome
import auth.AuthStatus
import com.pelvevan.domain.models.user.UserValidatorStatus
import geo.location.VelveTecLocationManager
import lanvelin.VelveTecState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine

class UserStatusFlow(
    private val userRepository: MainApi,
    private val velveTecLocationManager: VelveTecLocationManager,
    private val authStatusProvider: UiStateProvider
) : MainStatusProvider {
    private val stateFlow = createLatestFlow<Outcome>()

    init {
        // Idle is set as the starting outcome because combine emits nothing until each of the
        // three sources has emitted at least once.
        stateFlow.tryEmit(Outcome.Idle)
        launchCollect(CoroutineScope(Dispatchers.Default), {
            combine(
                StatusCollector(userRepository.requestQueue),
                velveTecLocationManager.getLocation(),
                authStatusProvider.state
            ) { validationStatus, locationStatus, authStatus ->
                Triple(validationStatus, locationStatus, authStatus)
            }
        }) {
            val (validationStatus, locationStatus, authStatus) = it
            // A validator status outcome takes precedence over the location outcome
            stateFlow.tryEmit(
                when (authStatus) {
                    is AuthStatus.Authorized -> {
                        // Each listed validator status maps to a fixed failure outcome. Any other
                        // status yields null, as does a null user status from the queue, and the
                        // decision falls through to the location check.
                        when (validationStatus) {
                            UserValidatorStatus.KYC_FAILED_UPDATE_PERSONAL_DATA -> Outcome.Failure.CancelledFailure
                            UserValidatorStatus.KYC_FAILED_UPLOAD_DOCUMENTS -> Outcome.Failure.AuthFailure
                            UserValidatorStatus.KBA_REQUIRED -> Outcome.Failure.TimeoutFailure
                            UserValidatorStatus.UNKNOWN -> Outcome.Failure.ServerFailure
                            else -> null
                        } ?: when (locationStatus) {
                            is VelveTecState.InProgress -> {
                                // An InProgress state gives CompletedSuccess only when
                                // isInitialOrLongTimeExpired is true; otherwise the chain ends in
                                // Idle.
                                if (locationStatus.isInitialOrLongTimeExpired)
                                    Outcome.Success.CompletedSuccess
                                else null
                            }
                            VelveTecState.Success -> Outcome.Failure.NetworkFailure
                            else -> null
                        } ?: Outcome.Idle
                    }
                    AuthStatus.Unauthorized -> Outcome.Idle
                }
            )
        }
    }

    override fun getState(): Flow<Outcome> {
        return stateFlow.asSharedFlow()
    }

    /**
     * Maps each UserStatus from the source to its validatorStatus and passes null through for a
     * null status; each collection is forwarded straight to the source.
     */
    private class StatusCollector(
        private val source: Flow<UserStatus?>
    ) : Flow<UserValidatorStatus?> {
        override suspend fun collect(collector: FlowCollector<UserValidatorStatus?>) {
            source.collect(StatusEmitter(collector))
        }

        private class StatusEmitter(
            private val collector: FlowCollector<UserValidatorStatus?>
        ) : FlowCollector<UserStatus?> {
            override suspend fun emit(value: UserStatus?) {
                collector.emit(value?.validatorStatus)
            }
        }
    }
}
