package app.di.definitions

import app.account3.RegistrationConfig
import app.address.usecase.AddressSource
import app.address.usecase.ProvinceMapLoader
import app.analytics2.AnalyticsTracker
import app.auth.RegistrationRepositoryHolder
import app.domain.MainApi
import app.profile.ProfileRepository
import app.registration.job.JobDescriptionStrategy
import app.usecase.ProvinceUseCase
import com.pelvevan.app.screens.auth.register.job.JobDetailsViewModel
import com.pelvevan.domain.models.JobDescriptionStrategyType

/**
 * Variant 0 builds the job details view model; every other variant value builds the profile
 * repository.
 */
class RegisterJobDefinitions(
    private val variant: Int
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any {
        if (variant == 0) {
            // The strategy type must be the first caller parameter, at index 0.
            val type = parameters.a<JobDescriptionStrategyType>(
                0,
                ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", JobDescriptionStrategyType::class.java)
            )
            // The strategy implementation is resolved by a qualifier built from the type
            val strategy = scope.a<JobDescriptionStrategy>(
                JobDescriptionStrategy::class,
                ge.a_2.a(type),
                null
            )
            // Arguments are positional, so their order must match the constructor's.
            return JobDetailsViewModel(
                strategy,
                scope.a(RegistrationRepositoryHolder::class, null, null),
                scope.a(ProvinceUseCase::class, null, null),
                scope.a(ProvinceMapLoader::class, null, null),
                scope.a(AddressSource::class, null, null),
                scope.a(RegistrationConfig::class, null, null),
                scope.a(AnalyticsTracker::class, null, null)
            )
        }
        // Reached for any variant other than 0, negatives included.
        return ProfileRepository(scope.a(MainApi::class, null, null))
    }
}
