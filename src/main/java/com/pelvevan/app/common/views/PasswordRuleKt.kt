/*
 * Adds style helpers to PasswordRule that restyle it by assigning a copied config, which keeps the
 * label text and swaps only colors and icon. applyStatus picks a callback for SUCCESS or FAILURE
 * and falls back to a fixed look otherwise. The default-callback variant and applyValidStyle both
 * build on it.
 */
@file:JvmName("PasswordRuleKt")

package com.pelvevan.app.common.views

import app.validation.ValidationFailReason
import app.payment.ui.SecurityPermissionAction
import app.transactionhistory.ui.DeferredActionRunner

fun PasswordRule.applyStatus(
    status: ValidationFailReason.PasswordRequirementResult?,
    onFailStatus: () -> Unit,
    onSuccessStatus: () -> Unit
) {
    // Null, and any status other than SUCCESS or FAILURE, takes the else branch. That branch uses
    // the same icon as applyNeutralStyle but a different color.
    when (status) {
        ValidationFailReason.PasswordRequirementResult.SUCCESS ->
            onSuccessStatus()

        ValidationFailReason.PasswordRequirementResult.FAILURE ->
            onFailStatus()

        else ->
            config = config.copy(
                textColor = 2131099900,
                iconColor = 2131099900,
                icon = 2131231196
            )
    }
}


fun PasswordRule.applyStatusWithDefaults(

    status: ValidationFailReason.PasswordRequirementResult?
) {

    return applyStatus(
        status = status,
        onFailStatus = DeferredActionRunner(
            this,
            1
        ),
        onSuccessStatus =
            SecurityPermissionAction(
                this,
                0
            )
    )
}


fun PasswordRule.applyNeutralStyle() {
    config = config.copy(
        textColor = 2131099676,
        iconColor = 2131099676,
        icon = 2131231196
    )
}


/**
 * This is the only helper here that sets a different icon from the neutral one, alongside its own
 * color.
 */
fun PasswordRule.applyErrorStyle() {
    config = config.copy(
        textColor = 2131100999,
        iconColor = 2131100999,
        icon = 2131231197
    )
}

/** Marks the rule as met, as a valid password shows every rule. */
fun PasswordRule.applyValidStyle() =
    applyStatusWithDefaults(ValidationFailReason.PasswordRequirementResult.SUCCESS)
