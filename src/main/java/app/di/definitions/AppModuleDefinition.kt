package app.di.definitions

import app.addressform.AddressFormViewModel
import app.addressform.PersonalDataAdapter
import app.auth.bottomsheet.BundleProvider
import app.auth.contract.LabelProvider
import app.bonus2.BonusRepositoryHolder
import app.errors.FallbackMessageMapper as ErrorCodeMapper
import app.errors.ErrorMessageMapper as ErrorMessageProvider
import pages.CodeTimer
import pages.PrimaryRegisterPages
import app.registration.job.JobDescriptionStrategy
import app.splash.ui.SplashViewModel
import app.account.MainViewModel as LobbyViewModel
import com.pelvevan.app.screens.splash.main.SplashViewModel as SplashMainViewModel
import com.pelvevan.app.screens.splash.onboarding.OnboardingViewModel
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel
import app.usecase.UpdateUseCase
import app.screens.connection.NoInternetViewModel
import app.session3.UserRepositoryBinder
import app.session3.UserRepositoryRef
import app.session3.UserRepositoryWrapper
import app.auth3.AuthRepositoryHolder3
import app.auth3.DisclosureLoader
import com.pelvevan.app.screens.auth.register.job.JobDetailsViewModel
import com.pelvevan.app.screens.lobby.LobbyViewModel as LobbyActivityViewModel
import app.strings.LocalizedStringResolver
import app.webview.WebViewDefaults
import app.terms.sheet.TermsViewModel
import app.locationcheck.LocationCheckViewModel
import com.pelvevan.app.screens.push.NotificationClickViewModel
import com.pelvevan.app.screens.terms.main.TermsMainViewModel
import app.withdrawal.StringProviderHolder
import com.pelvevan.domain.models.JobDescriptionStrategyType
import com.pelvevan.domain.models.auth.RegisterDataBundle
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Used as a module body: calling it with a Module adds every binding below to that module.
 */
class AppModuleDefinition : (Module) -> Unit {

    // The definitions are shared function classes, so each is typed for its registration here.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // single bindings are built once, on first request, and then shared; factory bindings
        // build a new instance on every request. The casts are unchecked, so a definition
        // returning the wrong type fails only when its instance is used, not here.
        module.single<RegisterDataBundle>(
            definition = RegisterDataBundleFactory(0) as Definition<RegisterDataBundle>,
        )
        module.single<ErrorMessageProvider>(
            definition = ErrorMessageMapperDefinition() as Definition<ErrorMessageProvider>,
        )
        module.single<ErrorCodeMapper<*>>(
            definition = ServiceDefinition() as Definition<ErrorCodeMapper<*>>,
        )
        module.single<WebViewDefaults>(
            definition = SingleAppStateDefinition() as Definition<WebViewDefaults>,
        )
        module.factory<LabelProvider>(
            definition = ViewStateFactory() as Definition<LabelProvider>,
        )
        module.factory<PrimaryRegisterPages>(
            definition = PinKeyboardStateFactory() as Definition<PrimaryRegisterPages>,
        )
        module.factory<BundleProvider>(
            definition = PaymentStoreFactory() as Definition<BundleProvider>,
        )
        module.factory<CodeTimer>(
            definition = CodeTimerFactory() as Definition<CodeTimer>,
        )
        module.factory<BonusRepositoryHolder>(
            definition = ContactStoreFactory() as Definition<BonusRepositoryHolder>,
        )
        module.factory<StringProviderHolder>(
            definition = LocaleStoreFactory() as Definition<StringProviderHolder>,
        )
        module.factory<AddressFormViewModel>(
            definition = AddressFormViewModelDefinition(0) as Definition<AddressFormViewModel>,
        )
        module.single<LocalizedStringResolver>(
            definition = PaymentStrategyFactory(0) as Definition<LocalizedStringResolver>,
        ) bind LocalizedStringResolver::class
        // The two JobDescriptionStrategy bindings differ only by qualifier, so callers must ask
        // with the matching named type; an unqualified request finds neither.
        module.factory<JobDescriptionStrategy>(
            qualifier = named(JobDescriptionStrategyType.EDIT),
            definition = ContextDefinition(0) as Definition<JobDescriptionStrategy>,
        )
        // The edit strategy's job-info update (SettingsDefinitions kind 1), which nothing else registers.
        module.factory<UserRepositoryBinder>(
            definition = SettingsDefinitions(1) as Definition<UserRepositoryBinder>,
        )
        module.factory<JobDescriptionStrategy>(
            qualifier = named(JobDescriptionStrategyType.REGISTRATION),
            definition = RegisterDataDefinition() as Definition<JobDescriptionStrategy>,
        )
        module.factory<PersonalDataAdapter>(
            definition = ContextFunctionFactory() as Definition<PersonalDataAdapter>,
        )
        // The job screen's view model, with the strategy named by the type the screen passes
        // (RegisterJobDefinitions, parked, builds the same), and the edit strategy's employer update.
        module.factory<JobDetailsViewModel> { parameters ->
            JobDetailsViewModel(
                get(named(parameters.get<JobDescriptionStrategyType>())),
                DisclosureLoader(AuthRepositoryHolder3(get())),
                get(), get(), get(), get(), get(),
            )
        }
        module.factory<UserRepositoryRef>(
            definition = VerifyDefinitions(1) as Definition<UserRepositoryRef>,
        )
        // The edit strategy's job and employer load.
        module.factory<UserRepositoryWrapper> { UserRepositoryWrapper(get()) }
        module.factory<SplashViewModel>(
            definition = SplashViewModelDefinition() as Definition<SplashViewModel>,
        )
        // The splash fragment's and the lobby's view models.
        module.factory<SplashMainViewModel>(
            definition = SplashViewModelFactory() as Definition<SplashMainViewModel>,
        )
        module.factory<LobbyViewModel>(
            definition = LobbyViewModelFactory() as Definition<LobbyViewModel>,
        )
        // The terms sheet that the splash opens, and its terms screen.
        module.factory<TermsViewModel>(definition = TermsViewModelDefinition() as Definition<TermsViewModel>)
        module.factory<TermsMainViewModel>(definition = TermsFactory() as Definition<TermsMainViewModel>)
        // The location check sheet that the splash opens (the lobby's casino modules come later).
        module.factory<LocationCheckViewModel>(definition = LobbyDefinition(0) as Definition<LocationCheckViewModel>)
        // The click receiver of a tapped push, which can start the app before any lobby.
        module.factory<NotificationClickViewModel>(definition = PushViewModelFactory(0) as Definition<NotificationClickViewModel>)
        // The lobby activity's casino gate and the no-internet screen that BaseActivity opens.
        module.factory<LobbyActivityViewModel> { LobbyActivityViewModel(get(), get(), get(), get()) }
        module.factory<NoInternetViewModel>(
            definition = SettingsDefinitions(0) as Definition<NoInternetViewModel>,
        )
        // The onboarding the splash opens, and the update check the splash runs (ViewModelDefinition,
        // parked with PersonalDetailsPreloadViewModel, names the latter as its kind 1).
        module.factory<OnboardingViewModel>(
            definition = OnboardingFactory() as Definition<OnboardingViewModel>,
        )
        // The personal details screen's view model.
        module.factory<PersonalDetailsViewModel>(
            definition = PersonalDetailsViewModelFactory() as Definition<PersonalDetailsViewModel>,
        )
        // The personal data screen's view model.
        module.factory<PersonalDataViewModel>(
            definition = PersonalDataViewModelFactory() as Definition<PersonalDataViewModel>,
        )
        module.factory<UpdateUseCase> { UpdateUseCase(get()) }
    }
}
