/*
 * Fetches the wallet id and a transaction's invoice, decodes the Base64 invoice, and writes it as
 * a PDF file in cacheDir, returning that file.
 */
package app.usecase

import app.domain.MainApi
import com.google.android.gms.common.util.Base64Utils
import java.io.File
import java.io.FileOutputStream
import java.time.ZonedDateTime

class ReceiptPdfSaver(
    val userRepository: MainApi,
    val cacheDir: File
) {
    suspend fun saveReceiptPdf(transactionDate: ZonedDateTime, transactionId: Long): File {
        val walletId = userRepository.fetchWallet()
        val date = transactionDate.toLocalDate()
        val time = transactionDate.toLocalTime()
        // The name uses transactionDate's local date and time without its zone, so the same wallet
        // and time give the same name, and the later write replaces the file.
        val file = File(cacheDir, "W2G_${walletId}_${date}_$time.pdf")
        // The invoice arrives Base64-encoded and is written to the cache as a PDF.
        val pdfBase64 = userRepository.fetchInvoice(transactionId)
        val pdfData = Base64Utils.decode(pdfBase64)
        FileOutputStream(file).use { fos ->
            fos.write(pdfData)
        }
        return file
    }
}
