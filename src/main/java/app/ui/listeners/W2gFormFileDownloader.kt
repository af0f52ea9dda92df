/*
 * Saves one W2G form as a PDF and publishes the resulting file to the screen.
 */
package app.ui.listeners

import app.model.history.BetHistoryItem
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel

class W2gFormFileDownloader(
    private val screen: W2gFormViewModel,
    private val fileRequest: BetHistoryItem.W2gForm
) {
    suspend fun download() {
        // The form's date and bet id select which receipt is saved.
        val file = screen.downloadW2gFormAndGetFilePathUseCase.saveReceiptPdf(fileRequest.dateTime, fileRequest.betId)

        // Set only after the save returns, so observers see the finished file.
        screen.mutablePdfFile.setValue(file)
    }
}
