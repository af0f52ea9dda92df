/*
 * Creates a new WebViewDefaults each time the definition runs, and leaves the scope and parameters
 * unused.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.webview.WebViewDefaults

class SingleAppStateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = WebViewDefaults()
}
