package app.di4

import app.account4.AccountRemoteSource
import app.auth.contract.AuthActions
import app.callback.MapCallback
import app.callback2.MessageListener
import app.callbacks.StringHolderCallback
import app.flags.MutableFlag
import app.session.SessionComponent
import ui.text.TextHolder
import app.usecase.AppInitDependencies
import callbacks.StringListener
import app.util.DefaultLoader

// id selects which of the two definitions this lambda builds.
class CardComponent(val id: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        return when (id) {
            0 -> {
                // Id 0 performs no lookups; any other id needs all nine dependencies below.
                val cardComponent = DefaultLoader()
                cardComponent
            }
            else -> AppInitDependencies(
                scope.a(AuthActions::class, null, null) as AuthActions,
                scope.a(AccountRemoteSource::class, null, null) as AccountRemoteSource,
                scope.a(MessageListener::class, null, null) as MessageListener,
                scope.a(SessionComponent::class, null, null) as SessionComponent,
                scope.a(MapCallback::class, null, null) as MapCallback,
                scope.a(StringListener::class, null, null) as StringListener,
                scope.a(StringHolderCallback::class, null, null) as StringHolderCallback,
                scope.a(TextHolder::class, null, null) as TextHolder,
                scope.a(MutableFlag::class, null, null) as MutableFlag
            )
        }
    }
}
