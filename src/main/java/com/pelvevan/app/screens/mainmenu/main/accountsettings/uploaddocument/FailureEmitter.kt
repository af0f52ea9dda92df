/*
 * Turns a submit error into the Failure UI event.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

suspend fun UploadDocumentViewModel.failureEmitter(t: Throwable) {
    uiEvents.value = UploadDocumentViewModel.UiEvent.Failure
}
