/*
 * Registers the app's shared services and use cases in a Koin module. A single gives one instance
 * per container, built when it is first requested; a factory builds a fresh one on every lookup;
 * binds lets the listed interfaces resolve to the same instance. Some bodies are integer-keyed
 * definition objects cast to Definition of a type, and others are lambdas that fill constructor
 * arguments with get(). Lookups run only when an instance is requested, so registration order here
 * does not constrain dependencies, but every type pulled through get() must be registered in some
 * loaded module.
 */
package app.di4

import app.session.SessionEventSource as ApiErrorHandler
import app.session.UnauthorizedNotifier
import app.account4.AccountRemoteSource
import app.auth.contract.AuthActions
import app.auth.state.FlagsSource
import app.auth.state.FlagsStore
import app.auth.state.FlagsWriter
import app.callback2.MessageListener
import app.callback.MapCallback
import app.deposit.DepositCallback
import app.deposit.ScopeOwner
import app.deposit.WebDepositReporter
import android.content.Context
import android.net.ConnectivityManager
import app.connectivity.NetworkConnectivityMonitor
import app.di2.GameDefinitions
import app.di2.VerifyAgeDefinitions
import app.userstatus.UserStatusRefresherImpl
import org.koin.android.ext.koin.androidContext
import user.status.UserStatusFlow
import velvetec.VelveTecServiceImpl
import app.events2.EventBus
import app.events2.EventSink
import app.events2.EventSource
import app.navigation2.NavigationEventBus
import app.navigation2.NavigationEventChannel
import app.security.biometric.DefaultStateHolder
import app.security.biometric.PinCodeNotifier
import app.security.biometric.StateHolder
import app.timing.TickSource
import app.timing.TickSourceImpl
import app.usecase.ReceiptPdfSaver
import app.auth.AuthService
import app.usecase.SystemSettingsHolder
import realitycheck.RealityCheckTimeoutProvider
import velvetec.attempt.AttemptSaver
import velvetec.attempt.AttemptStore
import app.usecase.AppInitDependencies
import google.AuthService as GoogleSignInHandler
import app.auth3.AuthSessionHolder
import app.di.definitions.ReceiptViewModelFactory
import security.BiometricProvider
import callbacks.StringListener
import app.network.ConnectivityObserver as ConnectivityChecker
import app.connectivity2.ConnectivityFlowFactory
import balance.BalanceStateSource
import itsme.ItsmeAvailability
import app.session3.UserRepoHolder
import content.usecase.BookmarkUseCase
import content.usecase.ProfileUseCase
import content.usecase.SearchUseCase
import app.presentation.UploadContext
import app.presentation.UserSessionHolder
import content.usecase.SubscriptionUseCase
import content.usecase.SettingsUseCase
import content.usecase.ShareUseCase
import app.domain.MainApi
import app.domain.LocaleApi
import velvetec.VelveTecGateway
import json.GsonParser
import json.JsonParser
import login.ItsmeLoginHandler
import app.platform.ItsmeLoginProvider
import login.ItsmeLoginService
import app.platform.ItsmeLoginProvider as ItsmeLoginSession
import app.loyalty.LoyaltyTierChangedProvider
import app.loyalty.LoyaltyTierChangedProviderImpl as LoyaltyTierHandler
import network.ApiClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.binds
import startup.Initializer
import app.mainstatus.MainStatusProvider
import testing.TestingHandler
import testing.TestingProvider
import ui.text.TextHolder
import ui.toggle.BooleanListener
import ui.toggle.ToggleController
import ui.toggle.CheckboxState as ToggleListener

/**
 * Registers the service singletons, one factory and the interfaces they are bound to.
 */
class ServiceModule2 : (Module) -> Unit {
    /**
     * Each cast to Definition<T> is unchecked because of erasure, so the compiler cannot confirm
     * that a kind number builds a T. A wrong pairing shows up only at runtime, when the instance
     * is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // A request for NavigationEventChannel returns this same NavigationEventBus object, so
        // code asking for either type shares one bus.
        module.single<NavigationEventBus>(definition = { NavigationEventBus() })
            .binds(arrayOf(NavigationEventChannel::class))
        module.single<ItsmeLoginHandler>(definition = { ItsmeLoginHandler() })
            .binds(arrayOf(ItsmeLoginService::class))
        module.single<ItsmeLoginSession>(definition = { ItsmeLoginSession() })
            .binds(arrayOf(ItsmeLoginProvider::class))
        // This has no binds, so only a request for ItsmeAvailability itself finds it; the same
        // holds for BalanceStateSource below.
        module.single<ItsmeAvailability>(definition = { ItsmeAvailability() })
        module.single<BalanceStateSource>(definition = { BalanceStateSource() })
        module.single<TestingHandler>(definition = { TestingHandler() })
            .binds(arrayOf(TestingProvider::class))
        // The definition class picks what it builds from its constructor number; the cast declares
        // kind 0 as the loyalty handler, and LoyaltyTierChangedProvider resolves to that single
        // instance.
        module.single(definition = ServiceDefinitions0(0) as Definition<LoyaltyTierHandler>)
            .binds(arrayOf(LoyaltyTierChangedProvider::class))
        // Its kind 1: the terms screen's acceptance over MainApi.
        module.factory(definition = ServiceDefinitions0(1) as Definition<app.usecase2.UserRepositoryHolder>)
        // CacheDefinitions kinds 0 and 1 give two separate singles of different types from one
        // definition class.
        module.single(definition = CacheDefinitions(0) as Definition<TickSourceImpl>)
            .binds(arrayOf(TickSource::class))
        module.single(definition = CacheDefinitions(1) as Definition<ReceiptPdfSaver>)
        module.single(definition = QDefinitionFactory() as Definition<MapCallback>)
        // ApiErrorHandler and UnauthorizedNotifier both resolve to this one ApiClient object, not
        // to separate instances.
        module.single(definition = NetworkDefinitions(0) as Definition<ApiClient>)
            .binds(arrayOf(ApiErrorHandler::class, UnauthorizedNotifier::class))
        module.single(definition = RepositoryDefinitions0(0) as Definition<ToggleController>)
            .binds(arrayOf(ToggleListener::class, BooleanListener::class))
        // StateHolder and PinCodeNotifier are the same object, so state set through one type is
        // seen through the other.
        module.single(definition = MapperDefinitions(0) as Definition<DefaultStateHolder>)
            .binds(arrayOf(StateHolder::class, PinCodeNotifier::class))
        module.single(definition = KindedDefinition(0) as Definition<BiometricProvider>)
        // androidContext() needs a context supplied when Koin starts. The system service is
        // fetched once, when the checker is first requested, and a null result makes the cast
        // throw.
        module.single<ConnectivityChecker>(definition = {
            NetworkConnectivityMonitor(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        })
        // Plain get() takes its type from the constructor parameter it fills.
        module.single<ConnectivityFlowFactory>(definition = { ConnectivityFlowFactory(get()) })
        module.single<JsonParser>(definition = { GsonParser(get()) })
        module.single<VelveTecGateway>(definition = { VelveTecServiceImpl(androidContext(), get()) })
        // UserStatusFlow is registered only as MainStatusProvider, so a lookup by UserStatusFlow's
        // own class finds nothing here.
        module.single<MainStatusProvider>(definition = { UserStatusFlow(get(), get(), get()) })
        // UserStatusRefresherImpl is registered only as Initializer.
        module.single<Initializer>(definition = { UserStatusRefresherImpl(get(), get(), get()) })
        // GameDefinitions and VerifyAgeDefinitions are used again further down with kind 2; each
        // number selects a different type.
        module.single(definition = GameDefinitions(1) as Definition<AuthActions>)
        module.single(definition = VerifyAgeDefinitions(1) as Definition<AccountRemoteSource>)
        module.single(definition = ToggleChipArgs(0) as Definition<MessageListener>)
        module.single(definition = PlayLimitRequest(0) as Definition<TextHolder>)
        // As a factory, each StringListener lookup builds a new instance, so no state carries
        // between callers.
        module.factory(definition = AppConfigHolder(0) as Definition<StringListener>)
        // Writes made through FlagsWriter are visible through FlagsSource, since both resolve to
        // this one store.
        module.single<FlagsStore>(definition = { FlagsStore() })
            .binds(arrayOf(FlagsSource::class, FlagsWriter::class))
        module.single<WebDepositReporter>(definition = { WebDepositReporter() })
            .binds(arrayOf(DepositCallback::class, ScopeOwner::class))
        // EventSource and EventSink are the same EventBus object, so posting and observing go
        // through one instance.
        module.single(definition = TextActionButtonArgs(0) as Definition<EventBus>)
            .binds(arrayOf(EventSource::class, EventSink::class))
        module.single(definition = ReceiptViewModelFactory(1) as Definition<AuthSessionHolder>)
            .binds(arrayOf(AuthSessionHolder::class))
        // Kind 0 of TextActionButtonArgs is a single above and kind 1 is a factory here, so one
        // definition class can back both lifetimes.
        module.factory(definition = TextActionButtonArgs(1) as Definition<SystemSettingsHolder>)
        module.factory(definition = ClientDefinitions(0) as Definition<RealityCheckTimeoutProvider>)
        module.factory(definition = ClientDefinitions(1) as Definition<AttemptSaver>)
        // Each lookup builds a new AttemptStore, while the instance that get() passes in follows
        // its own registration's lifetime.
        module.factory<AttemptStore>(definition = { AttemptStore(get()) })
        module.factory(definition = CardComponent(1) as Definition<AppInitDependencies>)
        // The Google sign-in handler: the sign-in screen and the lobby share its completed sign-ins.
        module.single<GoogleSignInHandler>(definition = { GoogleSignInHandler() })
        // The factories that the app.di2 definition modules list beside the singles above; no
        // loaded module registers them.
        module.factory<UserRepoHolder>(definition = { UserRepoHolder(get<MainApi>()) })
        // The explicit get<LocaleApi>() fixes the lookup type instead of leaving it to the
        // constructor's parameter type.
        module.factory<ProfileUseCase>(definition = { ProfileUseCase(get<LocaleApi>()) })
        module.factory<SearchUseCase>(definition = { SearchUseCase(get<LocaleApi>()) })
        // Being a factory, each lookup reads contentResolver and cacheDir from the application
        // context again.
        module.factory<UploadContext>(definition = {
            UploadContext(contentResolver = androidContext().contentResolver, cacheDir = androidContext().cacheDir)
        })
        module.factory<UserSessionHolder>(definition = { UserSessionHolder(get()) })
        module.factory<SubscriptionUseCase>(definition = { SubscriptionUseCase(get<LocaleApi>()) })
        module.factory(definition = VerifyAgeDefinitions(2) as Definition<ShareUseCase>)
        // The named argument passes the resolved instance to the contentRepository parameter; its
        // type comes from that parameter.
        module.factory<SettingsUseCase>(definition = { SettingsUseCase(contentRepository = get()) })
        // Kind 2 builds the bookmark use case, while kind 1 of the same class above is the
        // AuthActions single.
        module.factory(definition = GameDefinitions(2) as Definition<BookmarkUseCase>)
    }
}
