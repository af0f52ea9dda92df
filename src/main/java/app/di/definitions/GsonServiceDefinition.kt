package app.di.definitions

import app.websocket.WebsocketClientImpl
import com.google.gson.Gson

/**
 * Builds the websocket client around the Gson instance held in scope.
 */
class GsonServiceDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        WebsocketClientImpl(
            scope.a(Gson::class, null, null)
        )
}
