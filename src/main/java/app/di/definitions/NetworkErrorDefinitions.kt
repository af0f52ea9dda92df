package app.di.definitions

import app.domain.MainApi
import app.profile.UserRepositoryHolder
import app.registration.unsuccessful.RegistrationUnsuccessfulViewModel
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.RegisterDataBundle

/**
 * Variant 0 builds the unsuccessful-registration view model; any other value builds the user
 * repository holder.
 */
class NetworkErrorDefinitions(
    private val variant: Int
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        if (variant == 0) {
            // The network error must be the first caller parameter, at index 0.
            RegistrationUnsuccessfulViewModel(
                parameters.a(
                    0,
                    ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", AppError.NetworkError::class.java)
                ),
                scope.a(RegisterDataBundle::class, null, null)
            )
        } else {
            UserRepositoryHolder(scope.a(MainApi::class, null, null))
        }
}
