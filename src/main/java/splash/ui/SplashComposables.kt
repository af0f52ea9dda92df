/*
 * Exposes the splash screen content as a composable that renders preview.
 */
package splash.ui

import androidx.compose.runtime.Composable
import app.splash.ui.preview

object SplashComposables {
    val splashContent: @Composable () -> Unit = {
        preview()
    }
}
