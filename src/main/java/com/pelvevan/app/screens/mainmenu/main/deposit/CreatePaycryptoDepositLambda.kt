/*
 * Starts a deposit for a chosen payment method, or shows its information instead. Offline and
 * info-modal methods only emit ShowPaymentInfo. Other methods have their status resolved through
 * the use case with the method's minimum amount. That status then goes to handleDepositResult with
 * a fixed paycrypto description key.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.payment.methods.PaymentMethodItem

suspend fun createPaycryptoDepositLambda(
        viewModel: DepositViewModel,
        it: PaymentMethodItem,
    ) {
        val navigationChannel = viewModel.navigationChannel
        val paymentMethod = it.paymentMethod
        if (paymentMethod.offlineDeposits == true || paymentMethod.isInfoModal) {
            navigationChannel.send(
                DepositEffect.ShowPaymentInfo(paymentOption = it),
            )
            return
        }
        // Null flags count as false, so a quick deposit needs retry or OTP to be explicitly true.
        val isQuickDeposit = viewModel.isRetryRequired.value == true || viewModel.isOtpRequired.value == true
        val result = viewModel.startDepositProcessUseCase.resolveDepositStatus(
            amount = paymentMethod.minAmount,
            bankId = paymentMethod.bankId,
            specificCode = paymentMethod.code,
            otpVerified = isQuickDeposit,
            isAutoSelectEnabled = viewModel.isAutoSelectEnabled,
            phoneNumber = viewModel.phoneNumberField.value,
            externalSourceTag = null,
          )
          viewModel.handleDepositResult(
            status = result,
            bankId = paymentMethod.bankId,
            bankName = paymentMethod.displayName,
            bankType = "deposit_description_paycrypto",
          )
        }
