/*
 * Routes any failure thrown by the PIN request to the view model's error dialog.
 */
package com.pelvevan.app.screens.auth.multiselect.login

internal class TriggerErrorReference(
    private val receiver: SmartIdViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(p1: Throwable) {
        receiver.showErrorDialog(p1)
    }
}
