package app.di.definitions

import app.registration.job.RegistrationJobStrategy
import com.pelvevan.domain.models.auth.RegisterDataBundle

/**
 * Wraps the scoped registration data bundle in a job strategy and ignores parameters.
 */
class RegisterDataDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        RegistrationJobStrategy(
            scope.a(RegisterDataBundle::class, null, null)
        )
}
