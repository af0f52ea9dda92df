/*
 * Handles the return from a deposit submission. A non-empty parameter map is stored and used to
 * request a payment redirect. The OTP flag and the quick-deposit notifier are then set from the
 * retry flag. Both branches show the in-progress effect and post DepositInProgressSuccessEffect,
 * built from the view model's current request id, bank id and parameters.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.betting.Brand
import kotlinx.coroutines.channels.Channel

suspend fun submitDepositLambda(
        viewModel: DepositViewModel,
        depositSuccessParameters: LinkedHashMap<String, String>,
    ) {
        val effectChannel = viewModel.effectChannel

        val navigationChannel: Channel<DepositEffect> = viewModel.navigationChannel
        // Resetting before the check means an empty input posts an effect with an empty map, not
        // parameters left from an earlier call.
        viewModel.depositSuccessParameters = emptyMap()
        if (depositSuccessParameters.isNotEmpty()) {
            viewModel.depositSuccessParameters = depositSuccessParameters
            viewModel.depositRequestReturnUseCase.requestPaymentRedirectWithDefaults(
                bankId = viewModel.bankId,
                depositRequestId = viewModel.depositRequestId,
                depositSuccessParameter = depositSuccessParameters,
            )
            // Loading is true for every brand except Scooore, which gets false.
            navigationChannel.send(DepositEffect.ShowDepositInProgress(loading = if (Brand.currentBrand() != Brand.Scooore) true else false))
            effectChannel.setValue(
                DepositViewModel.Effect.DepositInProgressSuccessEffect(
                  depositRequestId = viewModel.depositRequestId,
                  bankId = viewModel.bankId,
                  depositSuccessParameters = viewModel.depositSuccessParameters,
                ),
              )
            // A null retry flag counts as false, so OTP is required and the warning is shown only
            // when retry is explicitly true.
            val isRetryRequired = viewModel.isRetryRequired.value == true
            viewModel.isOtpRequired.setValue(newValue = isRetryRequired)

            viewModel.quickDepositNotifier.notifyChanged(
                shouldShowOtpWarning = isRetryRequired
            )
        } else {
            navigationChannel.send(DepositEffect.ShowDepositInProgress(loading = if (Brand.currentBrand() != Brand.Scooore) true else false))
            effectChannel.setValue(
                DepositViewModel.Effect.DepositInProgressSuccessEffect(
                  depositRequestId = viewModel.depositRequestId,
                  bankId = viewModel.bankId,
                  depositSuccessParameters = viewModel.depositSuccessParameters,
                ),
              )
            }
        }
