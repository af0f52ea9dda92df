/*
 * Wraps the splash backdrop content in AppTheme.Theme so it renders themed.
 */
package app.splash.ui

import androidx.compose.runtime.Composable
import app.ui.style.AppTheme

@Composable
internal fun preview() {
    AppTheme.Theme(
        content = SplashComposables.content
    )
}
