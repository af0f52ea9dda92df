package app.di.definitions

import app.webview.WebViewDefaults

/**
 * Ignores scope and parameters; each call returns a new WebViewDefaults.
 */
class SingleAppStateDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any = WebViewDefaults()
}
