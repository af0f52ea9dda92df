/*
 * Deprecated composable alias that returns AppTheme.ContentPaddingLocal.current.
 */
package app.ui.style

import androidx.compose.runtime.Composable

@Deprecated("Use AppTheme.ContentPaddingLocal.current instead of currentAppStyle()")
@Composable fun currentAppStyle() = AppTheme.ContentPaddingLocal.current
