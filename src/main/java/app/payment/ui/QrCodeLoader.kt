/*
 * Fills a Compose state with a black-and-white QR bitmap of an address, encoding on the IO
 * dispatcher so the calling thread is not blocked. It does nothing once the state already holds a
 * bitmap, and otherwise it returns its result only by assigning that state.
 */
package app.payment.ui

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.MutableState
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.QrCodeLoader(size: Int, bitmap: MutableState<Bitmap?>, topUpAddress: String) {
    if (bitmap.value != null) return
    // The QR code is rendered off the main thread
    launch(Dispatchers.IO) {
        val qrCodeWriter = QRCodeWriter()
        val hints = mutableMapOf<EncodeHintType, Int>()
        hints[EncodeHintType.MARGIN] = 0
        var bitMatrix: BitMatrix? = null
        try {
            bitMatrix = qrCodeWriter.encode(topUpAddress, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            // On failure a blank bitmap of the requested size is shown
        }
        // The dimensions come from the matrix when encoding succeeded and fall back to size
        // otherwise, so a failed encode leaves every pixel white.
        val width = bitMatrix?.width ?: size
        val height = bitMatrix?.height ?: size
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val pixels = IntArray(width * height)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Pixels are stored row-major: with a width of 300, the module at x=2, y=1 lands
                // at index 302.
                pixels[y * width + x] = if (bitMatrix?.get(x, y) == true) Color.BLACK else Color.WHITE
            }
        }

        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        bitmap.value = resultBitmap
    }
}
