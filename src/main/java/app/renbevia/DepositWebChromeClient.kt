package app.renbevia

import android.webkit.WebChromeClient

/**
 * Overrides nothing, so it behaves exactly like the base WebChromeClient, including how it answers
 * onCreateWindow.
 */
class DepositWebChromeClient : WebChromeClient()
