/*
 * Renders the deposit page from the view model's config state: a spinner while the config loads,
 * then a full-screen WebView of its URL. The WebView is built once by the AndroidView factory,
 * with the theme background, JavaScript, DOM storage and DepositWebChromeClient for new windows.
 * The update block loads the URL whenever it runs with a non-empty value.
 */
package app.renbevia

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.ThemeHolder
import app.util.async.Async

@Composable
fun DepositContent(viewModel: RenbeViaViewModel) {
  val configState by viewModel.observe(viewModel::configState)

  ResultContent(configState)
}

@Composable
private fun ResultContent(state: RenbeViaState) {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    when (val config = state.config) {
      is Async.Loading -> CircularProgressIndicator()
      is Async.Success -> WebViewContent(url = config.value.url)
    }
  }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebViewContent(url: String) {
  // Read during composition but used only by the factory, which runs once, so a later theme change
  // leaves an existing WebView's background unchanged.
  val bgColor = ThemeHolder.colors.bgPage.toArgb()

  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    AndroidView(
      modifier = Modifier.fillMaxSize(),
      factory = { context ->
        WebView(context).apply {
          // this will get rid of white flickering
          setBackgroundColor(bgColor)
          // Setting any WebViewClient keeps link clicks inside this WebView rather than opening an
          // external browser.
          webViewClient = WebViewClient()
          webChromeClient = DepositWebChromeClient()
          settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // With multiple windows on, window.open and target=_blank links go to the chrome
            // client's onCreateWindow, which loads them in this WebView.
            setSupportMultipleWindows(true)
          }
        }
      },
      update = { if (url.isNotEmpty()) it.loadUrl(url) }
    )
  }
}
