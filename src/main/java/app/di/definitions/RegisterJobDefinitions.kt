/*
 * Variant 0 builds a JobDetailsViewModel whose strategy depends on a JobDescriptionStrategyType
 * passed by the caller, and any other variant builds a ProfileRepository over MainApi. The view
 * model path runs in a fixed order. It reads the type from parameter 0, turns that type into a
 * qualifier, and resolves the matching strategy. Only then does it resolve the remaining six
 * dependencies by type.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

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

class RegisterJobDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        if (variant == 0) {
            // The caller must pass the strategy type as the first parameter. Every type value that
            // can arrive here needs a JobDescriptionStrategy registered under the matching
            // qualifier, or the lookup below fails and no view model is built.
            val type = parameters.elementAt<JobDescriptionStrategyType>(
                0,
                ReflectionHelper.classReference(scope, "\$this\$viewModel", parameters, "<destruct>", JobDescriptionStrategyType::class.java)
            )
            // The strategy implementation is resolved by a qualifier built from the type
            val strategy = scope.get<JobDescriptionStrategy>(
                JobDescriptionStrategy::class,
                named(type),
                null
            )
            // The resolved strategy goes first, and the other six arguments come from their
            // default registrations. RegistrationConfig is one of the types bound to the shared
            // singleton in DataSourceModuleDefinition.
            return JobDetailsViewModel(
                strategy,
                scope.get(RegistrationRepositoryHolder::class, null, null),
                scope.get(ProvinceUseCase::class, null, null),
                scope.get(ProvinceMapLoader::class, null, null),
                scope.get(AddressSource::class, null, null),
                scope.get(RegistrationConfig::class, null, null),
                scope.get(AnalyticsTracker::class, null, null)
            )
        }
        // Reached for every variant other than 0, because the variant-0 branch returns early.
        return ProfileRepository(scope.get(MainApi::class, null, null))
    }
}
