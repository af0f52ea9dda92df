/*
 * Supplies two definition lambdas that build objects from a Koin Scope and ignore their
 * ParametersHolder. One resolves seven unqualified dependencies and assembles an
 * AuthRegisterSelectionViewModel. The other wraps the scope's ProfileApi in ProfileStatusChecker,
 * which is PosLocatorHolderB under an import alias. Each lookup passes null for the qualifier and
 * the parameters, then casts with as. A missing binding therefore fails inside scope.get, and a
 * binding of another type fails at the cast.
 */
package app.di.definitions

import app.domain.ProfileApi
import app.auth3.RequestSubmitter
import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionViewModel
import app.dynamicregistration.DynamicRegistrationPoller
import app.dynamicregistration.ResponseValueFetcher
import app.dynamicregistration.TextInteractor
import app.navigation2.NavigationEventChannel
import org.koin.core.parameter.ParametersHolder
import app.preferences.StringPreference
import locator.PosLocatorHolderB as ProfileStatusChecker
import app.registration4.RegistrationRepository
import org.koin.core.scope.Scope

/**
 * Lookups run in the order written, which differs from the constructor order: the repository is
 * fetched first but passed fifth, and the request submitter is fetched third but passed first.
 */
val AuthViewModelFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val registrationRepository = scope.get(RegistrationRepository::class, null, null) as RegistrationRepository
    val navigationEventChannel = scope.get(NavigationEventChannel::class, null, null) as NavigationEventChannel
    val requestSubmitter = scope.get(RequestSubmitter::class, null, null) as RequestSubmitter
    val stringPreference = scope.get(StringPreference::class, null, null) as StringPreference
    val textInteractor = scope.get(TextInteractor::class, null, null) as TextInteractor
    val valueFetcher = scope.get(ResponseValueFetcher::class, null, null) as ResponseValueFetcher
    val dynamicRegistrationPoller = scope.get(DynamicRegistrationPoller::class, null, null) as DynamicRegistrationPoller
    AuthRegisterSelectionViewModel(
        requestSubmitter,
        navigationEventChannel,
        stringPreference,
        textInteractor,
        registrationRepository,
        valueFetcher,
        dynamicRegistrationPoller
    )
}

val ProfileStatusCheckerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    ProfileStatusChecker(scope.get(ProfileApi::class, null, null) as ProfileApi)
}
