/*
 * Variant 0 builds a RegistrationUnsuccessfulViewModel from a caller-supplied first argument and
 * the RegisterDataBundle resolved from the scope. Any other variant builds a UserRepositoryHolder
 * over MainApi.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.profile.UserRepositoryHolder
import app.registration.unsuccessful.RegistrationUnsuccessfulViewModel
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.RegisterDataBundle

class NetworkErrorDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            // The AppError.NetworkError is read from parameter index 0 rather than from the scope,
            // so the caller must pass it when requesting this view model.
            RegistrationUnsuccessfulViewModel(
                parameters.elementAt(
                    0,
                    ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", AppError.NetworkError::class.java)
                ),
                scope.get(RegisterDataBundle::class, null, null)
            )
        } else {
            UserRepositoryHolder(scope.get(MainApi::class, null, null))
        }
}
