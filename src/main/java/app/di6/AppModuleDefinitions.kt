/*
 * Builds the Koin module `appModule` by registering factory definitions for the app's auth, login,
 * user, deposit, transaction, location, settings, repository and service types. `appModule` hands
 * its fresh `Module` to `defineBindings`. That function wraps each `BeanDefinition` in a
 * `FactoryInstanceFactory` and indexes it under its primary type in the root scope. Nothing is
 * built when the module loads; each `get()` for a type runs its definition again and returns a new
 * object. Definitions come in three forms: definition-class instances (most with an integer
 * constructor argument), inline lambdas that call a constructor with `get()`, and Koin's `factory`
 * DSL at the end. The suppression and opt-in annotations let the file use Koin internals that the
 * DSL would normally hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di6

import app.address.usecase.AddressSource
import app.address.AddressValidator
import app.address.usecase.ProvinceMapLoader
import app.auth.AuthAccountCloser
import app.auth.AuthAddressChanger
import app.auth.AuthBiometricLinker
import app.auth.AuthCaptchaHandler
import app.auth.AuthCodeVerifier
import app.auth.AuthCredentialsStore
import app.auth.AuthDeviceBinder
import app.auth.AuthEmailChanger
import app.auth.AuthErrorHandler
import app.auth.AuthLockHandler
import app.auth.AuthLogoutHandler
import app.auth.AuthMigrationHandler
import app.auth.AuthNotifier
import app.auth.AuthPasswordChanger
import app.auth.AuthPasswordResetter
import app.auth.AuthPhoneChanger
import app.usecase.AuthPoller
import app.auth.AuthProfileLoader
import app.auth.AuthRegistrationHandler
import app.usecase.AuthRepoBinder
import app.usecase.AuthRepoInjector
import app.usecase.AuthRepoProvider
import app.usecase.AuthRepoWrapper
import app.usecase.AuthRepositoryFactory
import app.usecase.AuthRepositoryHolder2
import app.usecase.AuthRepositoryHolder3
import app.usecase.AuthRepositoryOwnerFactory
import app.auth.AuthRequestBuilder
import app.auth.AuthSessionValidator
import app.usecase.AuthStateHolder
import app.auth.AuthTermsAcceptor
import app.auth.AuthTokenProvider
import app.auth.AuthTokenRefresher
import app.auth.AuthTwoFactorHandler
import app.usecase.AuthUseCase
import app.auth.AuthUserLoader
import app.auth.AuthUsernameRecovery
import app.auth.AuthVerificationHandler
import app.auth.AuthVersionChecker
import app.auth.AuthWelcomeHandler
import app.usecase.AuthenticateUserFactory
import app.usecase.AuthenticateUserUseCase
import app.usecase.DepositFactory
import app.usecase.DepositPaymentMethodsUseCase
import app.usecase.DepositRepositoryFactory
import app.usecase.DepositUseCase
import app.usecase.DokobitSignInUseCase
import app.usecase.LoginUseCase2
import app.usecase.LoginUseCase3
import app.usecase.LoginUseCase4
import app.usecase.PinSubmitter
import app.usecase.ProvinceUseCase
import app.usecase.ProvinceUseCase2
import app.usecase.ReceivePersonalDataFactory
import app.usecase.ReceivePersonalDataUseCase
import app.usecase.RegisterUseCase
import app.usecase.UserInfoUseCase
import app.balance.BalanceDefinition
import app.balance.BalanceViewModel
import app.auth4.ConsentMapper
import app.consent.ConsentUseCase
import app.content.ContentCache
import app.content.ContentLoader
import app.content.ContentMapper
import app.deposit.DepositAmountValidator
import app.deposit.DepositDataHolder
import app.deposit.DepositFeeCalculator
import app.deposit.DepositHistoryLoader
import app.deposit.DepositMethodsProvider
import app.deposit.DepositReceiptLoader
import app.deposit.DepositRequestSubmitter
import app.deposit.DepositStatusPoller
import app.di.bindings.AuthBiometricLinkerDefinition
import app.di.bindings.AuthCaptchaHandlerDefinition
import app.di.bindings.AuthErrorHandlerDefinition
import app.di.bindings.AuthNotifierDefinition
import app.di.bindings.AuthProfileLoaderDefinition
import app.di.bindings.AuthRequestBuilderDefinition
import app.di.bindings.AuthVerificationHandlerDefinition
import app.di.bindings.DepositFeeCalculatorDefinition
import app.di.bindings.DepositHistoryLoaderDefinition
import app.di.bindings.EventReporterDefinition
import app.di.AuthDefinitions
import app.di.bindings.LocationProviderCheckerDefinition
import app.di.ReminderDefinitions
import app.di.bindings.SettingsLoaderDefinition
import app.di.bindings.SettingsMigratorDefinition
import app.di.bindings.SettingsObserverDefinition
import app.di.bindings.SettingsResetterDefinition
import app.di.bindings.SettingsSaverDefinition
import app.di.bindings.UserConsentProviderDefinition
import app.di.bindings.UserExclusionProviderDefinition
import app.di.bindings.UserTermsProviderDefinition
import app.di3.ComponentFactory2
import app.di4.DispatcherProviderDefinition
import app.di4.KindedDefinition
import app.di.definitions.AuthBottomSheetViewModelDefinition
import app.gamedetails.items.KeyOrFactoryLambda
import app.di.definitions.AddressValidatorDefinition
import app.di.definitions.AuthLogoutHandlerDefinition
import app.di.definitions.AuthMigrationHandlerDefinition
import app.di.definitions.AuthVersionCheckerDefinition
import app.di.definitions.ChangeAddressFactory
import app.di.definitions.DeviceTokenRegistrarFactory
import app.di.definitions.ChangeEmailDefinition
import app.di.definitions.ChangePhoneFactory
import app.di.definitions.ConsentDefinitions
import app.di.definitions.ContentCacheDefinition
import app.di.definitions.ContentLoaderDefinition
import app.di.definitions.ContentMapperDefinition
import app.di.definitions.ContextDefinition
import app.di.definitions.DepositReceiptLoaderDefinition
import app.di.definitions.Enter2faCodeFactory
import app.di.definitions.Enter2faIndexFactory
import app.di.definitions.FlowStepViewModelFactory
import app.di.definitions.ForgotPasswordDefinition
import app.di.definitions.ForgotUsernameDefinition
import app.di.definitions.HistoryFilterDefinition
import app.di.definitions.HistoryLoaderDefinition
import app.di.definitions.HistoryMapperDefinition
import app.di.definitions.LobbyDefinition
import app.di.definitions.MapViewModelDefinition
import app.di.definitions.WithdrawalViewModelDefinition
import com.pelvevan.app.screens.map.MapViewModel
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel
import locator.PosLocatorHolder
import locator.PosLocatorSource
import app.di.definitions.LocationCheckResultHolderDefinition
import app.di.definitions.VerificationWebViewDefinitions
import app.di.definitions.WebViewDefinition
import com.pelvevan.app.screens.common.webview.WebViewContentViewModel
import app.di.definitions.LocationCheckStopperDefinition
import app.di.definitions.LocationStatusRefFactory
import app.di.definitions.LoginMethodSelectorDefinition
import app.di.definitions.LoginNavigatorDefinition
import app.di.definitions.LoginPreferenceStoreDefinition
import app.di.definitions.LoginUsernameStoreDefinition
import app.di.definitions.PaymentDefinitions
import app.di.definitions.PaymentStrategyFactory
import app.di.definitions.ProfileDefinition
import app.di.definitions.ResponsibleGamingFactory
import app.di.definitions.SetNewPasswordFactory
import app.di.definitions.SupportDefinition
import app.di.definitions.SwitchViewModelFactory
import app.di.definitions.UserAgeProviderDefinition
import app.di.definitions.UserAvatarProviderDefinition
import app.di.definitions.UserBalanceProviderDefinition
import app.di.definitions.UserBirthdateProviderDefinition
import app.di.definitions.UserBonusProviderDefinition
import app.di.definitions.UserCommunicationProviderDefinition
import app.di.definitions.UserCurrencyProviderDefinition
import app.di.definitions.UserDataHolderDefinition
import app.di.definitions.UserEligibilityProviderDefinition
import app.di.definitions.UserFavoritesProviderDefinition
import app.di.definitions.UserHelpProviderDefinition
import app.di.definitions.UserHomeProviderDefinition
import app.di.definitions.UserNicknameProviderDefinition
import app.di.definitions.UserNotificationsProviderDefinition
import app.di.definitions.UserPhoneProviderDefinition
import app.di.definitions.UserQuestionnaireProviderDefinition
import app.di.definitions.UserSecurityProviderDefinition
import app.di.definitions.UserTaxProviderDefinition
import app.di.definitions.UserTimeoutProviderDefinition
import app.di.definitions.UserUsageProviderDefinition
import app.di.definitions.UserVipProviderDefinition
import app.di.factories.AuthAccountCloserDefinition
import app.di.factories.AuthAddressChangerDefinition
import app.di.factories.AuthCodeVerifierDefinition
import app.di.factories.AuthCredentialsStoreDefinition
import app.di.factories.AuthDeviceBinderDefinition
import app.di.factories.AuthEmailChangerDefinition
import app.di.factories.AuthLockHandlerDefinition
import app.di.factories.AuthPasswordChangerDefinition
import app.di.factories.AuthPasswordResetterDefinition
import app.di.factories.AuthPhoneChangerDefinition
import app.di.factories.AuthRegistrationHandlerDefinition
import app.di.factories.AuthSessionValidatorDefinition
import app.di.factories.AuthTermsAcceptorDefinition
import app.di.factories.AuthTokenProviderDefinition
import app.di.factories.AuthTokenRefresherDefinition
import app.di.factories.AuthTwoFactorHandlerDefinition
import app.di.factories.AuthUserLoaderDefinition
import app.di.factories.AuthUsernameRecoveryDefinition
import app.di.factories.AuthWelcomeHandlerDefinition
import app.di4.FooterArgs as CompositeServiceDefinition
import app.di4.DefinitionFactory
import app.di.factories.DepositAmountValidatorDefinition
import app.di.factories.DepositMethodsProviderDefinition
import app.di.factories.DepositRequestSubmitterDefinition
import app.di.factories.DepositStatusPollerDefinition
import app.di4.DispatcherDefinition
import app.di.factories.FormValidatorDefinition
import app.di.factories.LocationCheckSchedulerDefinition
import app.di.factories.LoginCredentialsHolderDefinition
import app.di.factories.LoginStateHolderDefinition
import app.di4.NetworkDefinitions
import app.di4.PreferencesDefinitions
import app.di.factories.RepositoryMapperDefinition
import app.di.factories.RepositoryReaderDefinition
import app.di.factories.RepositoryRefresherDefinition
import app.di4.SecureStoreProvider
import app.di.factories.ServiceHealthMonitorDefinition
import app.di.factories.TransactionCancellerDefinition
import app.di.factories.TransactionDetailsLoaderDefinition
import app.di.factories.TransactionExporterDefinition
import app.di.factories.TransactionFilterDefinition
import app.di.factories.TransactionListLoaderDefinition
import app.di.factories.TransactionMapperDefinition
import app.di.factories.TransactionPagerDefinition
import app.di.factories.TransactionSummaryLoaderDefinition
import app.di.factories.UserEmailProviderDefinition
import app.di.factories.UserFlagsProviderDefinition
import app.di.factories.UserIdentityProviderDefinition
import app.di.factories.UserKycProviderDefinition
import app.di.factories.UserLimitsUpdaterDefinition
import app.di.factories.UserRegionProviderDefinition
import app.di.ProfileDefinitions
import app.di.factories.UserWalletProviderDefinition
import app.di.generators.DepositLimitsUpdaterDefinition
import app.di.instances.AuthenticateUserDefinition
import app.di.instances.ReceivePersonalDataDefinition
import app.di.producers.UserDocumentsProviderDefinition
import app.di.providers.RepositoryCacheDefinition
import app.di.providers.RepositoryCleanerDefinition
import app.di.providers.RepositoryLoaderDefinition
import app.di.providers.RepositoryObserverDefinition
import app.di.providers.RepositorySaverDefinition
import app.di.providers.RepositorySyncerDefinition
import app.di.providers.ServiceConfigLoaderDefinition
import app.di.providers.ServiceConfigStoreDefinition
import app.di.providers.ServiceEndpointResolverDefinition
import app.di.providers.ServiceStatusCheckerDefinition
import app.di2.SportsDefinitions
import app.di.providers.UserMessageProviderDefinition
import app.di.suppliers.RepositoryWriterDefinition
import app.di.suppliers.UserLimitsProviderDefinition
import app.history.HistoryFilter
import app.history.HistoryLoader
import app.history.HistoryMapper
import limits.DepositLimits
import app.limits.DepositLimitsUpdater
import app.location.permission.LocationPermissionChecker
import app.location.LocationProviderChecker
import app.location.permission.LocationServiceStatusHolder
import app.location.permission.LocationStatusBox
import app.location.permission.LocationStatusCarrier
import app.location.permission.LocationStatusHolder
import app.location.permission.LocationStatusRef
import app.location.permission.LocationStatusRequestBox
import app.location.permission.LocationStatusRequestHolder
import app.location.permission.LocationStatusWrapper
import app.location.permission.PermissionStatusHolder
import velvetec.attempt.LocationCheckCleaner
import velvetec.attempt.LocationCheckObserver
import velvetec.attempt.LocationCheckRefresher
import app.locationcheck.LocationCheckResultHolder
import app.locationcheck.LocationCheckScheduler
import velvetec.attempt.LocationCheckStarter
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewViewModel
import app.locationcheck.LocationCheckStopper
import app.auth3.AccountExistenceChecker
import app.auth3.AuthFlagChecker
import app.usecase.AuthRepositoryHolder
import app.auth3.AuthStatusHolder
import app.auth3.AuthStatusHolder2
import app.auth3.BasicRequestSubmitter
import app.auth3.BiometricCipherResolver
import app.auth3.BiometricDataClearer
import app.auth3.BiometricKeyHolder
import app.auth3.BiometricLoginHandler
import app.auth3.BiometricLoginHolder
import app.auth3.BiometricPromptHolder
import app.auth3.BiometricSessionHolder
import app.auth3.BiometricStatusHolder
import app.auth3.DefaultRequestSubmitter
import app.login.LoginAttemptTracker
import app.login.LoginCredentialsHolder
import app.auth3.LoginErrorMapper
import app.login.LoginMethodSelector
import app.login.LoginNavigator
import app.login.LoginPreferenceStore
import app.login.LoginStateHolder
import app.usecase.LoginUseCase
import app.login.LoginUsernameStore
import app.login.LogoutHandler
import app.auth3.LogoutUseCase2
import app.auth3.PinVerifier
import app.auth3.TokenFetcher
import app.notification.PushRegistry
import app.reporting.EventReporter
import app.repositories.RepositoryCache
import app.repositories.RepositoryCleaner
import app.repositories.RepositoryLoader
import app.repositories.RepositoryMapper
import app.repositories.RepositoryObserver
import app.repositories.RepositoryReader
import app.repositories.RepositoryRefresher
import app.repositories.RepositorySaver
import app.repositories.RepositorySyncer
import app.repositories.RepositoryWriter
import app.services.ServiceConfigLoader
import app.services.ServiceConfigStore
import app.services.ServiceEndpointResolver
import app.services.ServiceHealthMonitor
import app.services.ServiceStatusChecker
import app.settings.SettingsLoader
import app.settings.SettingsMigrator
import app.settings.SettingsObserver
import app.settings.SettingsResetter
import app.settings.SettingsSaver
import app.transactions.TransactionCanceller
import app.transactions.TransactionDetailsLoader
import app.transactions.TransactionExporter
import app.transactions.TransactionFilter
import app.transactions.TransactionListLoader
import app.transactions.TransactionMapper
import app.transactions.TransactionPager
import app.transactions.TransactionSummaryLoader
import app.session3.AuthStatusResolver
import app.session3.AuthUserRepoHolder
import app.session3.AutoLoginUseCase
import app.session3.LoadDataPolicyUseCase as DataPolicyUseCase
import app.session3.LoginHandler
import app.session3.LogoutUseCase
import app.user.PermissionCheckUseCase
import app.user.PermissionGrantUseCase
import app.user.PermissionRequestUseCase
import app.user.PermissionStateUseCase
import app.presentation.UserAccountHolder
import app.user.UserAddressProvider
import app.user.UserAgeProvider
import app.user.UserAuthRepositoryHolder
import app.user.UserAuthUseCase
import app.user.UserAvatarProvider
import app.user.UserBalanceProvider
import app.user.UserBirthdateProvider
import app.user.UserBonusProvider
import app.user.UserCommunicationProvider
import app.user.UserConsentProvider
import app.user.UserContactProvider
import app.user.UserCountryProvider
import app.user.UserCurrencyProvider
import app.user.UserDataHolder
import app.session3.UserUseCaseD as UserDetailsUseCase
import app.user.UserDeviceProvider
import app.user.UserDocumentsProvider
import app.user.UserEligibilityProvider
import app.user.UserEmailProvider
import app.user.UserEventsHolder
import app.user.UserExclusionProvider
import app.user.UserFavoritesProvider
import app.user.UserFlagsProvider
import app.user.UserHelpProvider
import app.session3.UserUseCaseH as UserHistoryUseCase
import app.user.UserHomeProvider
import app.user.UserIdentityProvider
import app.user.UserKeyHolder
import app.user.UserKycProvider
import app.user.UserLimitsProvider
import app.user.UserLimitsUpdater
import app.user.UserMessageProvider
import app.user.UserNameProvider
import app.user.UserNicknameProvider
import app.user.UserNotificationsProvider
import app.user.UserOptionsProvider
import app.user.UserPhoneProvider
import app.user.UserPreferencesHolder
import app.presentation.UserProfileHolder
import app.session3.UserUseCaseQ as UserQueryUseCase
import app.user.UserQuestionnaireProvider
import app.user.UserRegionProvider
import app.session3.UserRepositoryAccessor
import app.session3.UserRepositoryBox
import app.user.UserSecurityProvider
import app.usecase.UserSessionUseCase
import app.presentation.UserSettingsHolder
import app.userstatus.UserStatusProvider
import app.user.UserTaxProvider
import app.user.UserTermsProvider
import app.user.UserTimeoutProvider
import app.session3.UserUseCaseU as UserUpdateUseCase
import app.user.UserUsageProvider
import app.session3.UserValueUseCaseS as UserValueUseCase
import app.session3.UserUseCaseV as UserVerificationUseCase
import app.session3.UserUseCaseJ
import app.session3.UserUseCaseN
import app.session3.UserUseCaseW
import app.session3.PermissionUseCaseP
import app.session3.PermissionUseCaseL
import app.session3.PermissionUseCaseO
import app.session3.GetAddressFromGoogleUseCase
import app.session3.GetUserCountryByIpUseCase
import app.session3.SaveVipOnboardingDateUseCase
import app.session3.AuthRepoHolder
import app.auth3.DeviceTokenRegistrar
import app.session3.UserRepoHolderD0
import app.session3.UserRepoHolderI0
import app.session3.UserRepoHolderJ0
import app.session3.UserRepoHolderN
import app.session3.UserRepoHolderK
import app.session3.UserUseCaseM
import app.usecase2.BalanceFetcher
import deposit.DepositRepoHolderH
import app.session3.ViewModelL as UserViewModel
import app.user.UserVipProvider
import app.user.UserWalletProvider
import app.validators.FormValidator
import app.validators.InputValidator
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module

/**
 * The `module {}` builder creates one `Module` and runs the lambda with that module as `this`. So
 * `defineBindings` runs once, when this top-level property is first initialized, and every
 * registration below lands in this single module.
 */
val appModule: Module = module { defineBindings(this) }

// Registers every factory definition of the module in the root scope.
@OptIn(KoinInternalApi::class)
fun defineBindings(module: Module) {
    // One `Kind.Factory` value is shared by every hand-built `BeanDefinition` below. The kind is
    // metadata on the definition. The caching behaviour comes from wrapping each definition in
    // `FactoryInstanceFactory`, which calls the definition on every request. Changing the kind
    // alone would not make an entry a singleton; the wrapper type would have to change too.
    val kind = Kind.Factory
    // Each registration has the same shape. A `BeanDefinition` names the root scope, the primary
    // type used as the lookup key, the definition that builds the instance, the shared kind and no
    // secondary types. The definition is wrapped in a `FactoryInstanceFactory`, and
    // `indexPrimaryType` stores it under a key made from the primary type, the absent qualifier
    // and the root scope. `primaryType` is a `KClass<*>`, so the compiler does not check that the
    // definition's result type matches it. A mismatch shows up only when a caller resolves the
    // type and casts the result.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricPromptHolder::class,
        definition = CardComponent(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The definition object is created once, here, while `defineBindings` runs. The same instance
    // is then invoked on every resolution of `BiometricLoginHandler`, so any state that
    // `PaymentDefinitions` keeps in its own fields is shared across calls. The integer is passed
    // to its constructor as given; this file gives it no other meaning.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricLoginHandler::class,
        definition = PaymentDefinitions(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ProfileDefinition` comes from `app.di.definitions`. `ProfileDefinitions`, used for
    // `UserStatusProvider` further down, is a different class imported from `app.di`. The two
    // names differ by one letter, so check the import before changing either entry.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricLoginHolder::class,
        definition = ProfileDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `GameDao` has no import. Kotlin therefore resolves it from this file's own package,
    // `app.di6`, and it is built with no arguments. The same holds for every other unimported
    // definition name in this function, such as `CasinoDao`, `CardComponent` and
    // `BiometricKeyFactory`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricCipherResolver::class,
        definition = GameDao(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `BiometricSessionFactory` is another same-package definition, built with `0`. Arguments `0`,
    // `1` and `2` all occur across these definition classes. Each class interprets its own
    // argument; nothing in this function links equal numbers in different classes.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricSessionHolder::class,
        definition = BiometricSessionFactory(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `CasinoDatabaseProviderR` is one of a family of same-package classes used below: the plain
    // `CasinoDatabaseProvider` and variants suffixed `R`, `T`, `U`, `V`, `X` and `Y`. Each variant
    // is its own class, each built with `0`, and each registered under a different primary type.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricDataClearer::class,
        definition = CasinoDatabaseProviderR(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DepositLimits` is imported from the package `limits`, not from `app.limits`, where
    // `DepositLimitsUpdater` lives. The `BeanDefinition` is built into a local first. The local is
    // read only by the next line, so the result is the same as the inline form used elsewhere.
    val depositLimitsBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositLimits::class,
        definition = ToggleChipArgs(0),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Indexing the prepared definition keys it by `DepositLimits` in the root scope. The local
    // name has no effect on lookup; only the primary type, qualifier and scope make up the key.
    module.indexPrimaryType(FactoryInstanceFactory(depositLimitsBean))
    // `CasinoDao` is a same-package class built with no arguments. Because the entry is a factory,
    // every resolution of `BiometricStatusHolder` calls this one `CasinoDao` instance again rather
    // than reusing an earlier result.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricStatusHolder::class,
        definition = CasinoDao(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `BiometricKeyHolder` is resolved by its exact class. With an empty `secondaryTypes` list,
    // asking Koin for a supertype or interface of the built object finds nothing through this
    // entry.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BiometricKeyHolder::class,
        definition = BiometricKeyFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `PreferencesDefinitions` is imported from `app.di4`. The `PreferencesDefinition` used for
    // `PermissionStatusHolder` has no import and comes from this package. They are separate
    // classes with different constructor arguments.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationStatusHolder::class,
        definition = PreferencesDefinitions(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LocationStatusRefFactory` is written without a constructor call, so it is an existing
    // value, an object, rather than a fresh instance. That single value serves as the definition
    // for `LocationStatusRef`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationStatusRef::class,
        definition = LocationStatusRefFactory,
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DefinitionFactory`, from `app.di4`, is built with `1` and supplies
    // `LocationStatusRequestBox`. Like every entry here, it is looked up lazily, so it does not
    // matter where in this function it is registered relative to the types it may depend on.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationStatusRequestBox::class,
        definition = DefinitionFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `SecureStoreProvider(1)` backs `LocationStatusRequestHolder`. Moving this registration above
    // or below others changes nothing at runtime, because Koin only consults the stored mapping
    // when a type is requested.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationStatusRequestHolder::class,
        definition = SecureStoreProvider(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DispatcherDefinition` and the `DispatcherProviderDefinition` used for `LoginUseCase`
    // further down are distinct classes, both imported from `app.di4`. Only the first backs
    // `PinVerifier`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PinVerifier::class,
        definition = DispatcherDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `SportsDefinitions` comes from `app.di2` and is built with `2`. The definition is held in a
    // local that only the next line uses.
    val loginUseCase3Bean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginUseCase3::class,
        definition = SportsDefinitions(2),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared definition under `LoginUseCase3`. `LoginUseCase2` and `LoginUseCase4`
    // each get their own entry with a different definition class.
    module.indexPrimaryType(FactoryInstanceFactory(loginUseCase3Bean))
    // `CompositeServiceDefinition` is an import alias for `app.di4.FooterArgs`. The key is still
    // `AuthPoller`, and the alias does not change which class is constructed. It only gives the
    // aliased class a second name in this file.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthPoller::class,
        definition = CompositeServiceDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `NetworkDefinitions(1)` from `app.di4` supplies `LoginUseCase2`. Each numbered login use
    // case is a separate type, so requesting one never falls back to another.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginUseCase2::class,
        definition = NetworkDefinitions(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ReminderDefinitions` comes from `app.di` and is built with `2`, unlike most `app.di`
    // definitions here, which take `1`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepoProvider::class,
        definition = ReminderDefinitions(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LoginUseCase4` is built by `SwitchViewModelFactory`. The definition's declared result type
    // is not checked against the primary type at compile time, so a caller resolving
    // `LoginUseCase4` relies on the definition returning that type.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginUseCase4::class,
        definition = SwitchViewModelFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // Here `BalanceDefinition` is the primary type being requested, not the definition that builds
    // it. `ConsentDefinitions(1)` produces the object handed out when something resolves
    // `BalanceDefinition`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BalanceDefinition::class,
        definition = ConsentDefinitions(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `BalanceViewModel` is registered as a plain factory, not through Koin's view-model helpers.
    // Every resolution builds a fresh view model. A screen that needs to keep one instance must
    // hold on to the object it first received.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BalanceViewModel::class,
        definition = FlowStepViewModelFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // Although named a holder, `UserDataHolder` is a factory entry. Two consumers that each call
    // `get()` receive two separate objects unless `UserDataHolderDefinition` itself hands back
    // shared state.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserDataHolder::class,
        definition = UserDataHolderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `PushRegistry` is built by `Enter2faCodeFactory` from `app.di.definitions`. The entries that
    // follow, down to `AuthenticateUserUseCase`, use further `app.di.definitions` classes, each
    // built with `1`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PushRegistry::class,
        definition = Enter2faCodeFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `Enter2faIndexFactory` and `Enter2faCodeFactory` are separate classes backing separate
    // primary types, `AuthUseCase` and `PushRegistry`. Changing one does not affect what the other
    // type resolves to.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthUseCase::class,
        definition = Enter2faIndexFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ReceivePersonalDataUseCase` and the `ReceivePersonalDataFactory` type registered further
    // down are two different keys. One is built by `SetNewPasswordFactory` and the other by
    // `ReceivePersonalDataDefinition`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ReceivePersonalDataUseCase::class,
        definition = SetNewPasswordFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `RegisterUseCase` is keyed by its exact class from `app.usecase`.
    // `PaymentStrategyFactory(1)` is invoked anew for every request.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RegisterUseCase::class,
        definition = PaymentStrategyFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthRepoBinder` is one of several `AuthRepo*` types in `app.usecase`: `Binder`, `Injector`,
    // `Provider` and `Wrapper`. Each has its own definition, and none is registered as a secondary
    // type of another.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepoBinder::class,
        definition = ChangeAddressFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `PinSubmitter` is built by `ChangePhoneFactory(1)`. `PinVerifier` is registered separately,
    // so the two resolve independently.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PinSubmitter::class,
        definition = ChangePhoneFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthRepositoryHolder3` is built by `ResponsibleGamingFactory(1)`. `AuthRepositoryHolder`
    // and `AuthRepositoryHolder2` have their own entries with unrelated definition classes.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepositoryHolder3::class,
        definition = ResponsibleGamingFactory(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthenticateUserUseCase` and the `AuthenticateUserFactory` type below are distinct keys.
    // This one is built by `ChangeEmailDefinition(1)`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthenticateUserUseCase::class,
        definition = ChangeEmailDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `SupportDefinition(1)` builds `DokobitSignInUseCase`. The definition is prepared in a local
    // that only the next line reads.
    val dokobitSignInUseCaseBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DokobitSignInUseCase::class,
        definition = SupportDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Indexes the prepared definition. The only thing this local form changes is readability; the
    // resulting mapping matches the inline entries.
    module.indexPrimaryType(FactoryInstanceFactory(dokobitSignInUseCaseBean))
    // `AuthRepositoryFactory` is built by `ForgotPasswordDefinition(1)`. As a factory entry, a new
    // object is produced per request, even though the type name suggests a reusable factory.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepositoryFactory::class,
        definition = ForgotPasswordDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The next three location status types, `Box`, `Wrapper` and `Carrier`, come from
    // `app.location.permission`. Each is backed by a different `app.di.definitions` class.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationStatusBox::class,
        definition = ForgotUsernameDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LobbyDefinition(1)` supplies `LocationStatusWrapper`, keyed by its exact class in the root
    // scope.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationStatusWrapper::class,
        definition = LobbyDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ContextDefinition(1)` supplies `LocationStatusCarrier`. Any dependency it resolves is
    // looked up in the scope passed to the definition when the carrier is requested.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationStatusCarrier::class,
        definition = ContextDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ActionButtonState` has no import and no arguments, so it resolves from `app.di6`. It is the
    // definition for `AuthRepoWrapper`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepoWrapper::class,
        definition = ActionButtonState(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ReceivePersonalDataDefinition` comes from `app.di.instances`, the same package as
    // `AuthenticateUserDefinition` used next. Both are built with `1`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ReceivePersonalDataFactory::class,
        definition = ReceivePersonalDataDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthenticateUserFactory` is requested by its own type, separately from
    // `AuthenticateUserUseCase`. Resolving one never yields the other.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthenticateUserFactory::class,
        definition = AuthenticateUserDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `KeyOrFactoryLambda` is imported from `app.gamedetails.items`, outside the DI packages, and
    // is built with `1` to serve as the definition for `AuthRepositoryOwnerFactory`.
    val authRepoFactoryOwnerBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepositoryOwnerFactory::class,
        definition = KeyOrFactoryLambda(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AuthRepositoryOwnerFactory` definition. The local only feeds this
    // call.
    module.indexPrimaryType(FactoryInstanceFactory(authRepoFactoryOwnerBean))
    // `AuthRepositoryHolder2` is built by the same-package `MsignatureViewModel`, created here
    // with no arguments. The instance is kept by the mapping and called on each request.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepositoryHolder2::class,
        definition = MsignatureViewModel(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthStatusHolder2` is built by `TagCallback()`. `AuthStatusHolder` is registered separately
    // further down with `PlayLimitRequest(0)`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthStatusHolder2::class,
        definition = TagCallback(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthStatusResolver` comes from `app.session3` and is built by the same-package
    // `LanguageMenuState()`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthStatusResolver::class,
        definition = LanguageMenuState(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LogoutUseCase` from `app.session3` and `LogoutUseCase2` from `app.auth3` are unrelated
    // classes with separate keys. A caller gets whichever one it names.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LogoutUseCase::class,
        definition = LayoutUpdater(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LogoutFactory()` builds `LogoutUseCase2`. `LogoutHandler`, from `app.login`, is yet another
    // separate entry.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LogoutUseCase2::class,
        definition = LogoutFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ConsentMapper` is imported from `app.auth4`, while `ConsentUseCase` comes from
    // `app.consent`. Each has its own same-package definition.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ConsentMapper::class,
        definition = HomeViewModel(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `RegisterUseCaseFactory()` supplies `ConsentUseCase`. No link to `RegisterUseCase` exists in
    // this module beyond the name.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ConsentUseCase::class,
        definition = RegisterUseCaseFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthRepositoryHolder` from `app.usecase` is one of several similarly named holders.
    // `AuthRepoHolder` and `AuthUserRepoHolder` come from `app.session3`, and
    // `UserAuthRepositoryHolder` from `app.user`. Each is keyed separately, so a constructor
    // asking for one through `get()` finds only that exact class.
    val authRepoHolderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepositoryHolder::class,
        definition = AuthRepositoryHolderFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Indexes the prepared `AuthRepositoryHolder` definition under its class in the root scope.
    module.indexPrimaryType(FactoryInstanceFactory(authRepoHolderBean))
    // `ComponentFactory2(1)` comes from `app.di3` and backs `LogoutHandler`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LogoutHandler::class,
        definition = ComponentFactory2(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DispatcherProviderDefinition(1)` builds `LoginUseCase`, imported from `app.usecase`.
    // Resolving it runs the definition each time a login use case is requested.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginUseCase::class,
        definition = DispatcherProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ViewBindingFragment(0)` is a same-package definition for `LoginHandler` from
    // `app.session3`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginHandler::class,
        definition = ViewBindingFragment(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserProfileHolder` comes from `app.presentation`, like `UserAccountHolder` and
    // `UserSettingsHolder` registered further down. Each has its own definition.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserProfileHolder::class,
        definition = UserProfileHolderFactory(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ProvinceUseCase` and `ProvinceUseCase2` are distinct keys, built by
    // `CasinoServicesDefinition(0)` and `CasinoRepositoryDefinition(0)` respectively.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ProvinceUseCase::class,
        definition = CasinoServicesDefinition(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ProvinceUseCase2::class,
        definition = CasinoRepositoryDefinition(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ProvinceMapLoader` and `AddressSource` both come from `app.address.usecase`.
    // `AddressValidator` comes from `app.address` and is registered much further down.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ProvinceMapLoader::class,
        definition = ContentRenderer(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `PaymentServiceDefinition(0)` builds `AddressSource`, prepared in a local read only by the
    // next line.
    val addressSourceBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AddressSource::class,
        definition = PaymentServiceDefinition(0),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AddressSource` definition.
    module.indexPrimaryType(FactoryInstanceFactory(addressSourceBean))
    // `PreferencesDefinition` has no import, so it is the `app.di6` class, not
    // `app.di4.PreferencesDefinitions`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionStatusHolder::class,
        definition = PreferencesDefinition(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // Four `app.user` permission use cases follow: `Request`, `Check`, `Grant` and `State`, each
    // with its own same-package definition. `PermissionUseCaseP`, `L` and `O` from `app.session3`
    // are separate types registered later.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionRequestUseCase::class,
        definition = DeviceCallback(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `BackClickHandler()` and `ClickHandler()` in the next entry are two different classes. Each
    // builds its own permission use case.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionCheckUseCase::class,
        definition = BackClickHandler(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionGrantUseCase::class,
        definition = ClickHandler(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ContentLayout(0)` supplies `PermissionStateUseCase`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionStateUseCase::class,
        definition = ContentLayout(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LocationCheckRefresher` is imported from `velvetec.attempt`, like the location check
    // observer, cleaner and starter. The location check scheduler, stopper and result holder come
    // from `app.locationcheck`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationCheckRefresher::class,
        definition = CasinoDatabaseProviderT(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserValueUseCase` is an import alias for `app.session3.UserValueUseCaseS`. The key is that
    // class, and it is built by `CasinoDatabaseProviderX(0)`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserValueUseCase::class,
        definition = CasinoDatabaseProviderX(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserQueryUseCase` aliases `app.session3.UserUseCaseQ`. The alias exists only in this file,
    // so code elsewhere resolving `UserUseCaseQ` hits this same entry.
    val userQueryUseCaseBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserQueryUseCase::class,
        definition = CasinoDatabaseProviderU(0),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `UserQueryUseCase` definition.
    module.indexPrimaryType(FactoryInstanceFactory(userQueryUseCaseBean))
    // `LocationServiceStatusHolder` is built by `CasinoDatabaseProviderY(0)`, yet another variant
    // in the same-package provider family.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationServiceStatusHolder::class,
        definition = CasinoDatabaseProviderY(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ProviderTW(0)` supplies `LocationCheckObserver`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationCheckObserver::class,
        definition = ProviderTW(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `CasinoDatabaseProviderV(0)` supplies `LocationCheckCleaner`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationCheckCleaner::class,
        definition = CasinoDatabaseProviderV(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ActionButtonArgs()` and the earlier `ActionButtonState()` are different same-package
    // classes used for different `AuthRepo*` types.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepoInjector::class,
        definition = ActionButtonArgs(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LimitSwitchClickAction()` builds `AuthStateHolder` from `app.usecase`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthStateHolder::class,
        definition = LimitSwitchClickAction(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DataPolicyUseCase` aliases `app.session3.LoadDataPolicyUseCase`, which is the class
    // actually used as the key. `LimitSwitchRecomposer(0)` builds it.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DataPolicyUseCase::class,
        definition = LimitSwitchRecomposer(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `FilledButtonContent(0)` supplies `UserRepositoryAccessor`. `UserRepositoryBox`, from the
    // same package, is registered later with its own definition.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRepositoryAccessor::class,
        definition = FilledButtonContent(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthStatusHolder` comes from `app.auth3` and is built by `PlayLimitRequest(0)`. The local
    // is read only by the next line.
    val authStatusHolderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthStatusHolder::class,
        definition = PlayLimitRequest(0),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AuthStatusHolder` definition.
    module.indexPrimaryType(FactoryInstanceFactory(authStatusHolderBean))
    // `app.di4.FooterArgs` is imported only under the alias `CompositeServiceDefinition`, so the
    // bare `FooterArgs` here is not that class. Kotlin resolves it as `app.di6.FooterArgs` from
    // this package. The key is `UserVerificationUseCase`, an alias for `UserUseCaseV`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserVerificationUseCase::class,
        definition = FooterArgs(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserUpdateUseCase` aliases `app.session3.UserUseCaseU`, built by the same-package
    // `AppConfigHolder(0)`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserUpdateUseCase::class,
        definition = AppConfigHolder(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `TextActionButtonArgs()` builds `UserSettingsHolder`. Each resolution yields a new holder
    // object.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserSettingsHolder::class,
        definition = TextActionButtonArgs(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserHistoryUseCase` aliases `app.session3.UserUseCaseH`, built by `LobbyViewModel()`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserHistoryUseCase::class,
        definition = LobbyViewModel(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserDetailsUseCase` aliases `app.session3.UserUseCaseD`, built by `OptionPickerState()`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserDetailsUseCase::class,
        definition = OptionPickerState(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The user-status, transaction-history and lobby use cases that the view models' definitions
    // resolve; no definition class builds them.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserUseCaseW::class,
        definition = { UserUseCaseW(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // Here the definition is a lambda rather than a definition object. Its receiver is the
    // resolving `Scope`, so `get()` resolves the constructor's single parameter by its declared
    // type from that scope. If that type has no registration, resolution throws Koin's
    // `NoBeanDefFoundException` at the moment `UserUseCaseJ` is requested, not when the module
    // loads.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserUseCaseJ::class,
        definition = { UserUseCaseJ(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserUseCaseN` takes no constructor arguments, so the lambda resolves nothing. It ignores
    // any parameters passed by the caller and returns a new instance on each request.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserUseCaseN::class,
        definition = { UserUseCaseN() },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The splash's and the lobby's holders and use cases: this package's definition classes that
    // no entry used, and the holders no definition builds.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BalanceFetcher::class,
        definition = SessionMapperDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ProviderM()` and `ProviderP()` in the next entry are same-package definitions with no
    // arguments. They build `UserUseCaseM` and `PermissionUseCaseP`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserUseCaseM::class,
        definition = ProviderM(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionUseCaseP::class,
        definition = ProviderP(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The plain `CasinoDatabaseProvider(0)` builds `PermissionUseCaseL`. It is distinct from the
    // suffixed variants used earlier.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionUseCaseL::class,
        definition = CasinoDatabaseProvider(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `PermissionUseCaseO` takes one dependency, resolved through `get()` by the type of its
    // constructor parameter.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = PermissionUseCaseO::class,
        definition = { PermissionUseCaseO(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // This entry and the next two build their use cases with no dependencies. Each request runs
    // the constructor again and returns a fresh object, with nothing cached between calls.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetAddressFromGoogleUseCase::class,
        definition = { GetAddressFromGoogleUseCase() },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = GetUserCountryByIpUseCase::class,
        definition = { GetUserCountryByIpUseCase() },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SaveVipOnboardingDateUseCase::class,
        definition = { SaveVipOnboardingDateUseCase() },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The lobby view model's auth holder (RegisterViewModelDefinition, parked with
    // RegisterAccountViewModel, names it as its kind 1).
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRepoHolder::class,
        definition = { AuthRepoHolder(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The lobby view model's device-token registrar, as DeviceTokenRegistrarFactory builds it.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DeviceTokenRegistrar::class,
        definition = { DeviceTokenRegistrarFactory(this, it) as DeviceTokenRegistrar },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The `UserRepoHolder` entries with suffixes `J0`, `D0`, `I0`, `N` and `K` each call their
    // constructor with one `get()`. The dependency type comes from each constructor's parameter,
    // not from anything written here. Changing a constructor's parameter type silently changes
    // what is resolved, and fails at request time if that type is unregistered.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRepoHolderJ0::class,
        definition = { UserRepoHolderJ0(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRepoHolderD0::class,
        definition = { UserRepoHolderD0(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRepoHolderI0::class,
        definition = { UserRepoHolderI0(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRepoHolderN::class,
        definition = { UserRepoHolderN(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserRepoHolderK` follows the same one-dependency lambda form. A `Scope` is the lambda
    // receiver, so its dependency comes from whichever scope performs the lookup.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRepoHolderK::class,
        definition = { UserRepoHolderK(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The fit-to-play acceptance of the responsible gaming dialog's view model (ResponsibleGamingFactory).
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = app.session3.UserRepoHolderA::class,
        definition = { app.session3.UserRepoHolderA(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DepositRepoHolderH` is imported from the package `deposit`, outside `app`. Its one
    // constructor dependency is resolved through `get()` when it is requested.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositRepoHolderH::class,
        definition = { DepositRepoHolderH(get()) },
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserViewModel` aliases `app.session3.ViewModelL` and is built by `DropdownMenu()`. As a
    // factory, each caller gets a separate view model object.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserViewModel::class,
        definition = DropdownMenu(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ClearErrorAction()` builds `TokenFetcher` from `app.auth3`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TokenFetcher::class,
        definition = ClearErrorAction(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `BasicRequestSubmitter` and `DefaultRequestSubmitter` are separate `app.auth3` types. This
    // one is built by `LimitsDto()`, prepared in a local used only by the next line.
    val basicRequestSubmitterBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = BasicRequestSubmitter::class,
        definition = LimitsDto(),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `BasicRequestSubmitter` definition.
    module.indexPrimaryType(FactoryInstanceFactory(basicRequestSubmitterBean))
    // `InfoDismissAction()` builds `DefaultRequestSubmitter`. Asking for one submitter type never
    // returns the other.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DefaultRequestSubmitter::class,
        definition = InfoDismissAction(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ContentRepository()` builds `UserRepositoryBox`, prepared in a local that only the next
    // line reads.
    val userRepositoryBoxBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRepositoryBox::class,
        definition = ContentRepository(),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `UserRepositoryBox` definition.
    module.indexPrimaryType(FactoryInstanceFactory(userRepositoryBoxBean))
    // `BadgeComponent()` builds `UserPreferencesHolder`. The holder is recreated per request.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserPreferencesHolder::class,
        definition = BadgeComponent(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `KindedDefinition(1)` from `app.di4` builds `UserAccountHolder` from `app.presentation`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserAccountHolder::class,
        definition = KindedDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserAuthUseCaseFactory()`, a no-argument same-package class, supplies `UserAuthUseCase`
    // from `app.user`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserAuthUseCase::class,
        definition = UserAuthUseCaseFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LastPlayedDao()` supplies `UserAuthRepositoryHolder`, keyed separately from the
    // `AuthRepositoryHolder` types above.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserAuthRepositoryHolder::class,
        definition = LastPlayedDao(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `PackedOffset()` builds `AccountExistenceChecker`. The definition is held in a local read
    // only by the next line.
    val accountExistenceCheckerBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AccountExistenceChecker::class,
        definition = PackedOffset(),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AccountExistenceChecker` definition.
    module.indexPrimaryType(FactoryInstanceFactory(accountExistenceCheckerBean))
    // `LoginErrorMapper`, `AuthFlagChecker` and `UserKeyHolder` (next entries) each use a
    // same-package factory named after the type, built with no arguments.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginErrorMapper::class,
        definition = LoginErrorMapperFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthFlagChecker::class,
        definition = AuthFlagCheckerFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserKeyHolder::class,
        definition = UserKeyHolderFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AutoLoginFactory()` supplies `AutoLoginUseCase` from `app.session3`. Each resolution
    // creates a new use case object.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AutoLoginUseCase::class,
        definition = AutoLoginFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthUserRepoHolderFactory()` supplies `AuthUserRepoHolder`, which is not `AuthRepoHolder`.
    // That holder is registered through a lambda earlier.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthUserRepoHolder::class,
        definition = AuthUserRepoHolderFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DepositPaymentMethodsUseCase` is built by a same-package factory. The
    // `DepositMethodsProvider` registered further down is a different type from `app.deposit`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositPaymentMethodsUseCase::class,
        definition = DepositPaymentMethodsFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DepositDataHolderFactory()` builds `DepositDataHolder`. As a factory entry, separate
    // requests get separate holders.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositDataHolder::class,
        definition = DepositDataHolderFactory(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `SimpleStoreDefinition()` supplies `DepositUseCase`. `InfoStoreDefinition` and
    // `SettingsStoreDefinition` follow for the other deposit types.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositUseCase::class,
        definition = SimpleStoreDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DepositRepositoryFactory` is built by `InfoStoreDefinition()`, prepared in a local read
    // only by the next line.
    val depositRepositoryFactoryBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositRepositoryFactory::class,
        definition = InfoStoreDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `DepositRepositoryFactory` definition.
    module.indexPrimaryType(FactoryInstanceFactory(depositRepositoryFactoryBean))
    // `DepositFactory` and `DepositRepositoryFactory` are separate keys, built by
    // `SettingsStoreDefinition()` and `InfoStoreDefinition()` respectively.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositFactory::class,
        definition = SettingsStoreDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthBottomSheetViewModelDefinition(1)` produces `UserSessionUseCase` from `app.usecase`.
    // Callers resolve it under `UserSessionUseCase`, not under any view-model type.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserSessionUseCase::class,
        definition = AuthBottomSheetViewModelDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // From here on, most entries pair a type with a definition class of the same name plus
    // `Definition`, imported from one of the `app.di` subpackages. Which subpackage is shown only
    // by the imports.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserRegionProvider::class,
        definition = UserRegionProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ProfileDefinitions(1)` from `app.di` builds `UserStatusProvider` from `app.userstatus`. It
    // is not the `ProfileDefinition` class used for `BiometricLoginHolder`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserStatusProvider::class,
        definition = ProfileDefinitions(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DepositMethodsProviderDefinition` comes from `app.di.factories`, the package that also
    // supplies the deposit submitter, validator and poller definitions.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositMethodsProvider::class,
        definition = DepositMethodsProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositRequestSubmitter::class,
        definition = DepositRequestSubmitterDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `TransactionListLoaderDefinition(1)` is the first of the `app.transactions` entries. The
    // other transaction types follow further down, each with its own `app.di.factories`
    // definition.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionListLoader::class,
        definition = TransactionListLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserFlagsProviderDefinition(1)` builds `UserFlagsProvider`, prepared in a local read only
    // by the next line.
    val userFlagsProviderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserFlagsProvider::class,
        definition = UserFlagsProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `UserFlagsProvider` definition.
    module.indexPrimaryType(FactoryInstanceFactory(userFlagsProviderBean))
    // `UserMessageProviderDefinition` comes from `app.di.providers` and is built with `2`. The
    // same-named pattern carries arguments `1` or `2` depending on the class, as passed by each
    // entry.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserMessageProvider::class,
        definition = UserMessageProviderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserLimitsProviderDefinition(2)` comes from `app.di.suppliers`.
    // `UserLimitsUpdaterDefinition(1)` in the next entry comes from `app.di.factories`, so the two
    // limit types come from different packages.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserLimitsProvider::class,
        definition = UserLimitsProviderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserLimitsUpdater::class,
        definition = UserLimitsUpdaterDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The consent and terms provider definitions come from `app.di.bindings`. The documents
    // provider definition comes from `app.di.producers`. All three are built with `2`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserConsentProvider::class,
        definition = UserConsentProviderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserTermsProvider::class,
        definition = UserTermsProviderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserDocumentsProvider::class,
        definition = UserDocumentsProviderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserBalanceProviderDefinition(1)` builds `UserBalanceProvider`. It is unrelated to
    // `BalanceDefinition` and `BalanceViewModel` registered earlier.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserBalanceProvider::class,
        definition = UserBalanceProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserBonusProviderDefinition(1)` builds `UserBonusProvider`, prepared in a local that only
    // the next line uses.
    val userBonusProviderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserBonusProvider::class,
        definition = UserBonusProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `UserBonusProvider` definition.
    module.indexPrimaryType(FactoryInstanceFactory(userBonusProviderBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserNotificationsProvider::class,
        definition = UserNotificationsProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserNameProviderDefinition` has no import and no argument, so it is a same-package class.
    // This sets it apart from the imported provider definitions that take `1` or `2`.
    // `UserAddressProvider`, `UserContactProvider`, `UserDeviceProvider`, `UserCountryProvider`
    // and `UserOptionsProvider` follow the same pattern.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserNameProvider::class,
        definition = UserNameProviderDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserAddressProvider::class,
        definition = UserAddressProviderDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ClockServiceDefinition(0)` builds `UserInfoUseCase` from `app.usecase`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserInfoUseCase::class,
        definition = ClockServiceDefinition(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `CacheRefreshContinuation(0)` builds `UserEventsHolder`. Each request gets its own holder.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserEventsHolder::class,
        definition = CacheRefreshContinuation(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserContactProvider::class,
        definition = UserContactProviderDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserDeviceProvider::class,
        definition = UserDeviceProviderDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserCountryProviderDefinition()` builds `UserCountryProvider`, prepared in a local read
    // only by the next line.
    val userCountryProviderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserCountryProvider::class,
        definition = UserCountryProviderDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `UserCountryProvider` definition.
    module.indexPrimaryType(FactoryInstanceFactory(userCountryProviderBean))
    // The transaction details, filter, canceller, pager, mapper, summary and exporter definitions
    // all come from `app.di.factories` and are all built with `1`. Each type resolves
    // independently.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionDetailsLoader::class,
        definition = TransactionDetailsLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionFilter::class,
        definition = TransactionFilterDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionCanceller::class,
        definition = TransactionCancellerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionPager::class,
        definition = TransactionPagerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionMapper::class,
        definition = TransactionMapperDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionSummaryLoader::class,
        definition = TransactionSummaryLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = TransactionExporter::class,
        definition = TransactionExporterDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthTokenProviderDefinition(1)` builds `AuthTokenProvider`, prepared in a local read only
    // by the next line. `AuthTokenRefresher` is a separate key in the next entry.
    val authTokenProviderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthTokenProvider::class,
        definition = AuthTokenProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AuthTokenProvider` definition.
    module.indexPrimaryType(FactoryInstanceFactory(authTokenProviderBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthTokenRefresher::class,
        definition = AuthTokenRefresherDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthSessionValidator::class,
        definition = AuthSessionValidatorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthCredentialsStore::class,
        definition = AuthCredentialsStoreDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthCodeVerifier::class,
        definition = AuthCodeVerifierDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserEmailProvider::class,
        definition = UserEmailProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserKycProvider::class,
        definition = UserKycProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LoginStateHolder` and `LoginCredentialsHolder` come from `app.login`. Their definitions
    // come from `app.di.factories`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginStateHolder::class,
        definition = LoginStateHolderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LoginCredentialsHolderDefinition(1)` builds `LoginCredentialsHolder`, prepared in a local
    // read only by the next line.
    val loginCredentialsHolderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginCredentialsHolder::class,
        definition = LoginCredentialsHolderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `LoginCredentialsHolder` definition. As a factory entry, each request
    // yields a separate holder.
    module.indexPrimaryType(FactoryInstanceFactory(loginCredentialsHolderBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthPasswordResetter::class,
        definition = AuthPasswordResetterDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `DepositLimitsUpdaterDefinition` comes from `app.di.generators` and is built with `2`. It
    // builds `app.limits.DepositLimitsUpdater`, not the `DepositLimits` type from package `limits`
    // registered near the top.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositLimitsUpdater::class,
        definition = DepositLimitsUpdaterDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthUsernameRecovery::class,
        definition = AuthUsernameRecoveryDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthPasswordChanger::class,
        definition = AuthPasswordChangerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthEmailChanger::class,
        definition = AuthEmailChangerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthPhoneChanger::class,
        definition = AuthPhoneChangerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthAddressChanger::class,
        definition = AuthAddressChangerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthAccountCloserDefinition(1)` builds `AuthAccountCloser`, prepared in a local read only
    // by the next line.
    val authAccountCloserBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthAccountCloser::class,
        definition = AuthAccountCloserDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AuthAccountCloser` definition.
    module.indexPrimaryType(FactoryInstanceFactory(authAccountCloserBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositAmountValidator::class,
        definition = DepositAmountValidatorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositStatusPoller::class,
        definition = DepositStatusPollerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthTwoFactorHandler::class,
        definition = AuthTwoFactorHandlerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRegistrationHandler::class,
        definition = AuthRegistrationHandlerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ServiceStatusCheckerDefinition`, `ServiceConfigLoaderDefinition`,
    // `ServiceConfigStoreDefinition` and `ServiceEndpointResolverDefinition` come from
    // `app.di.providers`. `ServiceHealthMonitorDefinition` comes from `app.di.factories`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ServiceStatusChecker::class,
        definition = ServiceStatusCheckerDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ServiceConfigLoader::class,
        definition = ServiceConfigLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ServiceConfigStore::class,
        definition = ServiceConfigStoreDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ServiceHealthMonitorDefinition(1)` builds `ServiceHealthMonitor`, prepared in a local read
    // only by the next line.
    val serviceHealthMonitorBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ServiceHealthMonitor::class,
        definition = ServiceHealthMonitorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `ServiceHealthMonitor` definition.
    module.indexPrimaryType(FactoryInstanceFactory(serviceHealthMonitorBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ServiceEndpointResolver::class,
        definition = ServiceEndpointResolverDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The ten `app.repositories` types are keyed separately. Their definitions are spread across
    // `app.di.providers` (cache, loader, saver, cleaner, observer, syncer), `app.di.factories`
    // (refresher, mapper, reader) and `app.di.suppliers` (writer).
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryCache::class,
        definition = RepositoryCacheDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryLoader::class,
        definition = RepositoryLoaderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositorySaver::class,
        definition = RepositorySaverDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryCleaner::class,
        definition = RepositoryCleanerDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryObserver::class,
        definition = RepositoryObserverDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositorySyncer::class,
        definition = RepositorySyncerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `RepositoryRefresherDefinition(1)` builds `RepositoryRefresher`, prepared in a local read
    // only by the next line.
    val repositoryRefresherBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryRefresher::class,
        definition = RepositoryRefresherDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `RepositoryRefresher` definition.
    module.indexPrimaryType(FactoryInstanceFactory(repositoryRefresherBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryMapper::class,
        definition = RepositoryMapperDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryReader::class,
        definition = RepositoryReaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = RepositoryWriter::class,
        definition = RepositoryWriterDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthDeviceBinder::class,
        definition = AuthDeviceBinderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserWalletProvider::class,
        definition = UserWalletProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserIdentityProvider::class,
        definition = UserIdentityProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthTermsAcceptor::class,
        definition = AuthTermsAcceptorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `InputValidatorDefinition()` is a same-package class with no argument.
    // `FormValidatorDefinition(1)` in the next entry is imported from `app.di.factories`. The two
    // validators resolve separately.
    val inputValidatorBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = InputValidator::class,
        definition = InputValidatorDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `InputValidator` definition.
    module.indexPrimaryType(FactoryInstanceFactory(inputValidatorBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = FormValidator::class,
        definition = FormValidatorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthUserLoader::class,
        definition = AuthUserLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationCheckScheduler::class,
        definition = LocationCheckSchedulerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthWelcomeHandler::class,
        definition = AuthWelcomeHandlerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthLockHandler::class,
        definition = AuthLockHandlerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthRequestBuilderDefinition`, `AuthNotifierDefinition`, `AuthProfileLoaderDefinition` and
    // the other `app.di.bindings` definitions in this stretch are built with `2`, except
    // `EventReporterDefinition`, which takes `1`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthRequestBuilder::class,
        definition = AuthRequestBuilderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthNotifier::class,
        definition = AuthNotifierDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthProfileLoaderDefinition(2)` builds `AuthProfileLoader`, prepared in a local read only
    // by the next line.
    val authProfileLoaderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthProfileLoader::class,
        definition = AuthProfileLoaderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AuthProfileLoader` definition.
    module.indexPrimaryType(FactoryInstanceFactory(authProfileLoaderBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = EventReporter::class,
        definition = EventReporterDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositHistoryLoader::class,
        definition = DepositHistoryLoaderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositFeeCalculator::class,
        definition = DepositFeeCalculatorDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthBiometricLinker::class,
        definition = AuthBiometricLinkerDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthVerificationHandler::class,
        definition = AuthVerificationHandlerDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthDefinitions(2)` from `app.di` builds `LocationPermissionChecker` from
    // `app.location.permission`. `LocationProviderChecker`, from `app.location`, gets its own
    // definition next.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationPermissionChecker::class,
        definition = AuthDefinitions(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationProviderChecker::class,
        definition = LocationProviderCheckerDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthErrorHandlerDefinition(2)` builds `AuthErrorHandler`, prepared in a local read only by
    // the next line.
    val authErrorHandlerBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthErrorHandler::class,
        definition = AuthErrorHandlerDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AuthErrorHandler` definition.
    module.indexPrimaryType(FactoryInstanceFactory(authErrorHandlerBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthCaptchaHandler::class,
        definition = AuthCaptchaHandlerDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The five `app.settings` types use `app.di.bindings` definitions. The loader is built with
    // `1` and the saver, observer, resetter and migrator with `2`.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SettingsLoader::class,
        definition = SettingsLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SettingsSaver::class,
        definition = SettingsSaverDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SettingsObserver::class,
        definition = SettingsObserverDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SettingsResetter::class,
        definition = SettingsResetterDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = SettingsMigrator::class,
        definition = SettingsMigratorDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserExclusionProvider::class,
        definition = UserExclusionProviderDefinition(2),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `UserFavoritesProviderDefinition(1)` builds `UserFavoritesProvider`, prepared in a local
    // read only by the next line.
    val userFavoritesProviderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserFavoritesProvider::class,
        definition = UserFavoritesProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `UserFavoritesProvider` definition.
    module.indexPrimaryType(FactoryInstanceFactory(userFavoritesProviderBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = DepositReceiptLoader::class,
        definition = DepositReceiptLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserAvatarProvider::class,
        definition = UserAvatarProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserHomeProvider::class,
        definition = UserHomeProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserOptionsProvider::class,
        definition = UserOptionsProviderDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserCurrencyProvider::class,
        definition = UserCurrencyProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserNicknameProvider::class,
        definition = UserNicknameProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserAgeProvider::class,
        definition = UserAgeProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `ContentLoaderDefinition(1)` builds `ContentLoader`, prepared in a local read only by the
    // next line. `ContentCache` and `ContentMapper` follow with their own definitions.
    val contentLoaderBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ContentLoader::class,
        definition = ContentLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `ContentLoader` definition.
    module.indexPrimaryType(FactoryInstanceFactory(contentLoaderBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ContentCache::class,
        definition = ContentCacheDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = ContentMapper::class,
        definition = ContentMapperDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserBirthdateProvider::class,
        definition = UserBirthdateProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LoginAttemptTrackerDefinition()` is a same-package, no-argument definition for
    // `LoginAttemptTracker`. Because the entry is a factory, each request starts from a new
    // tracker object.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginAttemptTracker::class,
        definition = LoginAttemptTrackerDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserUsageProvider::class,
        definition = UserUsageProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserTimeoutProvider::class,
        definition = UserTimeoutProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserTaxProvider::class,
        definition = UserTaxProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The identity-check web view's view model, built from the screen's web view data.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = VerificationWebViewViewModel::class,
        definition = VerificationWebViewDefinitions(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The internal web view's view model, built from the screen's web view data and its two button flags.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = WebViewContentViewModel::class,
        definition = WebViewDefinition(0),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `VerificationWebViewDefinitions` appears twice, built with `0` for
    // `VerificationWebViewViewModel` and with `1` here for `LocationCheckStarter`. The two
    // instances are separate objects. In this function only the constructor argument distinguishes
    // them, and the resulting definitions back two unrelated keys.
    val locationCheckStarterBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationCheckStarter::class,
        definition = VerificationWebViewDefinitions(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `LocationCheckStarter` definition.
    module.indexPrimaryType(FactoryInstanceFactory(locationCheckStarterBean))
    // `LocationCheckStopper` comes from `app.locationcheck`, while `LocationCheckStarter` comes
    // from `velvetec.attempt`. Their definitions are unrelated classes.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationCheckStopper::class,
        definition = LocationCheckStopperDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserQuestionnaireProvider::class,
        definition = UserQuestionnaireProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AddressValidator::class,
        definition = AddressValidatorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LocationCheckResultHolder::class,
        definition = LocationCheckResultHolderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginPreferenceStore::class,
        definition = LoginPreferenceStoreDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthVersionChecker::class,
        definition = AuthVersionCheckerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginUsernameStore::class,
        definition = LoginUsernameStoreDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `LoginNavigatorDefinition(1)` builds `LoginNavigator`, prepared in a local read only by the
    // next line.
    val loginNavigatorBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginNavigator::class,
        definition = LoginNavigatorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `LoginNavigator` definition.
    module.indexPrimaryType(FactoryInstanceFactory(loginNavigatorBean))
    // `HistoryLoader`, `HistoryFilter` and `HistoryMapper` come from `app.history`. They are
    // separate from the `app.transactions` loader, filter and mapper types registered earlier.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = HistoryLoader::class,
        definition = HistoryLoaderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = HistoryFilter::class,
        definition = HistoryFilterDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = HistoryMapper::class,
        definition = HistoryMapperDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserVipProvider::class,
        definition = UserVipProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserEligibilityProvider::class,
        definition = UserEligibilityProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = LoginMethodSelector::class,
        definition = LoginMethodSelectorDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthLogoutHandler::class,
        definition = AuthLogoutHandlerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // `AuthMigrationHandlerDefinition(1)` builds `AuthMigrationHandler`, prepared in a local read
    // only by the next line.
    val authMigrationHandlerBean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = AuthMigrationHandler::class,
        definition = AuthMigrationHandlerDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )
    // Registers the prepared `AuthMigrationHandler` definition.
    module.indexPrimaryType(FactoryInstanceFactory(authMigrationHandlerBean))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserCommunicationProvider::class,
        definition = UserCommunicationProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserPhoneProvider::class,
        definition = UserPhoneProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserSecurityProvider::class,
        definition = UserSecurityProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = UserHelpProvider::class,
        definition = UserHelpProviderDefinition(1),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // The maps screen's view model and the two ProfileApi holders it takes; the withdrawal view model.
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = MapViewModel::class,
        definition = MapViewModelDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = WithdrawalViewModel::class,
        definition = WithdrawalViewModelDefinition(),
        kind = kind,
        secondaryTypes = emptyList()
    )))
    // Koin's `factory` DSL takes its key type from the lambda's reified result, here
    // `PosLocatorHolder`. Unlike the hand-built entries, the compiler ties the key to what the
    // lambda returns. It still registers in the root scope with no qualifier and no secondary
    // types. Its one dependency is resolved through `get()` on each request.
    module.factory { PosLocatorHolder(get()) }
    // `PosLocatorSource` uses the same DSL form with a single `get()` dependency. A missing
    // registration for that dependency surfaces only when `PosLocatorSource` is first resolved.
    module.factory { PosLocatorSource(get()) }
}
