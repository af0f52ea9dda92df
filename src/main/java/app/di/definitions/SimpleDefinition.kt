package app.di.definitions

import app.domain.MainApi
import app.ext.LocationBaseImpl
import session.UserStatusUseCase

/** Variant 0 builds the location base view model, any other variant the user status use case. */
class SimpleDefinition(@JvmField val variant: Int) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any {
        // Variant 0 needs nothing from the scope. Other values need MainApi to be resolvable.
        when (variant) {
            0 -> return LocationBaseImpl()
            else -> return UserStatusUseCase(scope.a(MainApi::class, null, null) as MainApi)
        }
    }
}
