/*
 * Supplies a Koin definition function that builds a registration retrier, a Retrofit-created live
 * chat API, or VelriMexViewModel from three resolved dependencies, depending on kind.
 */
package app.binding

import app.registration4.RegistrationRepository
import app.dynamicregistration.RegistrationRetrier
import app.api2.LiveChatApi
import app.auth.session.AuthSessionDeps
import app.auth3.LogoutUseCase2
import app.domain.MainApi
import talrolio.VelriMexViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

class ViewModelBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
            // ServiceModule uses only kind 0, registered as Factory, so each retrier is new but
            // shares the singleton repository.
            0 -> RegistrationRetrier(scope.get(RegistrationRepository::class, null, null))
            1 -> scope.get<Retrofit>(Retrofit::class, null, null).create(LiveChatApi::class.java)
            else -> VelriMexViewModel(scope.get(AuthSessionDeps::class, null, null), scope.get(LogoutUseCase2::class, null, null), scope.get(MainApi::class, null, null))
        }
}
