/*
 * Variant 0 builds a VerificationTypeSelectionViewModel whose Int argument comes from the caller
 * while its other six come from the scope. Any other variant builds a UserRepositoryRef over
 * MainApi. MainApi is resolved in both branches, so both products depend on its registration.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.idenfy.IdenfyRegistrationUseCase
import app.idenfy.IdenfyVerificationUseCase
import app.domain.MainApi
import app.session3.PermissionUseCase
import app.session3.PermissionUseCaseP
import app.session3.UserRepositoryRef
import app.usecase.AuthRepoProvider
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel

class VerifyDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            // The class handed to ReflectionHelper is the boxed Integer form of Int, because
            // parameter values are held as objects. The caller must supply this Int as the first
            // parameter.
            val index = parameters.elementAt<Int>(
                0,
                ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", Int::class.javaObjectType)
            )
            // The caller's Int goes in sixth position, between the two permission use cases and
            // MainApi. Arguments are positional, so any change to the constructor must be mirrored
            // here.
            VerificationTypeSelectionViewModel(
                scope.get(AuthRepoProvider::class, null, null),
                scope.get(IdenfyRegistrationUseCase::class, null, null),
                scope.get(IdenfyVerificationUseCase::class, null, null),
                scope.get(PermissionUseCase::class, null, null),
                scope.get(PermissionUseCaseP::class, null, null),
                index as Int,
                scope.get(MainApi::class, null, null)
            )
        } else {
            UserRepositoryRef(
                scope.get(MainApi::class, null, null)
            )
        }
}
