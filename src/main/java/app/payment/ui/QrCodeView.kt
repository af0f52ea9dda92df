/*
 * Shows a QR code for an address inside a white square of the given size, with a loading spinner
 * until the bitmap is ready. QrCodeImage keeps the bitmap in remembered state and has QrCodeLoader
 * fill it from a LaunchedEffect. The new value then recomposes the box and swaps the spinner for
 * the image.
 */
package app.payment.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import progress.LoadingSpinner as LoadingIndicator

@Composable
fun QrCodeImage(
    modifier: Modifier = Modifier,
    topUpAddress: String,
    size: Dp,
) {
    Box(
        modifier = modifier
            .size(size)
            .background(Color.White, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // density holds size converted to whole pixels, which becomes the requested width and
        // height of the QR bitmap.
        val density = with(LocalDensity.current) { size.roundToPx() }
        // Keyed by address only: a new address starts from null and is encoded again, but a change
        // of size alone keeps the old bitmap.
        val bitmapResult = remember(topUpAddress) { mutableStateOf<Bitmap?>(null) }

        // Reruns whenever the address or the bitmap changes. The loader returns early once a bitmap is set, so
        // this encodes only while the value is null.
        LaunchedEffect(topUpAddress, bitmapResult.value) {
            QrCodeLoader(density, bitmapResult, topUpAddress)
        }

        bitmapResult.value?.let {
            // ContentScale.None draws the bitmap at its own pixel size, and the painter is rebuilt
            // only when the bitmap instance changes.
            Image(
                modifier = modifier.size(size),
                painter =
                remember(it) { BitmapPainter(it.asImageBitmap()) },
                contentDescription = null,
                contentScale = ContentScale.None,
            )
        } ?: LoadingIndicator()
    }
}
