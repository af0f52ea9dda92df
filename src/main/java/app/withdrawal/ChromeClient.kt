/*
 * Subclasses WebChromeClient without overriding anything, so every default behavior applies.
 */
package app.withdrawal

import android.webkit.WebChromeClient

class ChromeClient() : WebChromeClient() {
}
