package com.pelvevan.app.screens.auth.verify

import kotlinx.coroutines.CoroutineScope

/** The Mobile-ID choice's work: requests the verification PIN (launched with the view model's callbacks). */
class MobilePinRequest(
    private val viewModel: VerificationTypeSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestMobilePin()
}

/** The Smart-ID choice's work: requests the verification PIN (launched with the view model's callbacks). */
class SmartIdPinRequest(
    private val viewModel: VerificationTypeSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestSmartIdPin()
}
