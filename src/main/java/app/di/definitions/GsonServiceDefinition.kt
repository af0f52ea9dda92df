/*
 * Builds a WebsocketClientImpl around the Gson instance registered in the calling scope, so the
 * client receives whatever Gson that registration provides.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.websocket.WebsocketClientImpl
import com.google.gson.Gson

class GsonServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        WebsocketClientImpl(
            scope.get(Gson::class, null, null)
        )
}
