/*
 * Draws a full-width column on the error background: the title when there is one, then the
 * message, then a retry button labelled with the app's refresh string. All three texts use the
 * theme's on-alert colour.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.getStringResource
import com.pelvevan.app.R
import theme.getLocalColors
import theme.getLocalSpacing
import theme.getLocalTypography

/** An error message on the error colour, with an optional title and a retry button. */
@Composable
fun ErrorBanner(title: String?, message: String, onRetry: () -> Unit) {
    val colors = getLocalColors()
    val typography = getLocalTypography()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.bgError)
            .padding(getLocalSpacing().medium)
    ) {
        // A null title adds no row, so the message moves to the top of the banner.
        if (title != null) {
            Text(text = title, color = colors.textOnAlert, style = typography.titleMedium)
        }
        Text(text = message, color = colors.textOnAlert, style = typography.bodyLarge)
        // The button only calls onRetry. The banner keeps no state and does not hide itself.
        TextButton(onClick = onRetry) {
            Text(text = getStringResource(R.string.app_refresh), color = colors.textOnAlert, style = typography.labelLarge)
        }
    }
}
