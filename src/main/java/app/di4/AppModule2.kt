/*
 * Fills a Koin Module with 54 root-scope bindings and creates no objects while doing so.
 * Twenty-seven preference stores become cached singletons and four more become per-lookup entries,
 * each assembled by hand from a BeanDefinition, an instance factory and indexPrimaryType.
 * Twenty-three use cases and helpers are then added through the factory DSL. Twenty-two of the 31
 * definition classes are registered twice, with 0 under a store type and with 1 under a use-case
 * type; in PreferencesDefinition and SettingsDefinition that int decides which object comes back.
 * The file-level Suppress and OptIn let the code reach Koin members that are internal or flagged
 * as internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import app.auth3.AuthRepository
import app.session3.SessionSyncUseCase
import app.session3.TransferUseCase
import app.session3.UserRepoHolderR
import app.session3.UserUseCaseE
import app.session3.UserUseCaseK
import app.usecase.BalanceFactory
import app.usecase.BalanceFetcher
import app.usecase.BalanceRepoHolder
import app.usecase.BalanceRepositoryHolder
import app.usecase.MainStatusHolder2
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.PersonalDetailsUseCase
import app.usecase.RefreshBalanceUseCase
import deposit.DepositStatusResolver
import deposit.GgPokerDeposit
import org.koin.core.definition.Definition
import withdrawal.usecase.CancelWithdrawalUseCase
import withdrawal.usecase.ConfirmWithdrawalUseCase
import withdrawal.usecase.GetWithdrawalInfoUseCase
import withdrawal.usecase.GetWithdrawalHistoryUseCase
import withdrawal.usecase.GetWithdrawalLimitsUseCase
import withdrawal.usecase.GetWithdrawalStatusUseCase
import withdrawal.usecase.WithdrawalsDataEnricher
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import app.definitions.PromotionListStoreDefinitions
import app.preferences.AbstractConstantsStore
import app.preferences.AbstractIntStore
import app.preferences.AbstractPlayerIdStore
import app.preferences.AbstractPromotionListStore
import app.preferences.AbstractProvinceListStore
import app.preferences.AbstractRealityCheckStatusStore
import app.preferences.AbstractRealityCheckTimeoutStore
import app.preferences.AbstractRefreshTokenStore
import app.preferences.AbstractStringStore
import app.preferences.AbstractTimestampStore
import app.preferences.AppsFlyerSubStoreBase
import app.preferences.AuthSessionStoreBase
import app.preferences.BooleanFlagStoreBase
import app.preferences.BooleanPreference
import app.preferences.BooleanStoreBase
import app.preferences.DispatchedNullableStringPreference
import app.preferences.DispatchedStringPreference
import app.preferences.DispatchedValuePreference
import app.preferences.IntStoreBase
import app.preferences.LanguageSetting
import app.preferences.LicensePreference
import app.preferences.LimitsShownStoreBase
import app.preferences.LongStoreBase
import app.preferences.ProfileStoreBase
import app.preferences.RemoteLocalesStoreBase
import app.preferences.SessionMillisStoreBase
import app.preferences.StringPreference
import app.preferences.StringStoreBase
import app.preferences.TranslationsStoreBase
import app.preferences.UserInfoStoreBase
import app.preferences.UserStatusStoreBase
import kotlin.reflect.KClass

/**
 * A plain function object over Module with no fields, so it can be handed wherever a (Module) ->
 * Unit is expected and carries no state between calls.
 */
class AppModule2 : (Module) -> Unit {
    /**
     * Only records factories on the module and calls no definition, so no SharedPreferences,
     * TransferApi or other dependency has to be bound yet when this runs; missing dependencies
     * show up only when a type is resolved.
     */
    override fun invoke(module: Module) {
        // Binding to the root scope qualifier makes each entry resolvable from Koin's global scope
        // rather than only from a named scope.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // This value is reused for the first 27 entries only; the last four pass Kind.Factory
        // directly.
        val singleton = Kind.Singleton
        // Passed as the secondary-types list of every hand-built BeanDefinition; being empty, no
        // entry is also bound to a supertype or interface, so callers must ask for the exact
        // primary type given.
        val attributes = emptyList<KClass<*>>()
        // SecuredStoreDefinition and DispatcherDefinition2 take no argument; every other
        // definition class here is built with one.
        val definition = SecuredStoreDefinition()
        // The null third argument means no named qualifier, so the lookup key is just
        // AuthSessionStoreBase in the root scope; whatever SecuredStoreDefinition returns must be
        // assignable to that type for callers that receive it.
        val beanDefinition = BeanDefinition(rootQualifier, AuthSessionStoreBase::class, null, definition, singleton, attributes)
        // SingleInstanceFactory keeps the first created instance and returns it on every later
        // lookup; the caching comes from this class, not from the Singleton kind label in the
        // BeanDefinition.
        val internalFactory = SingleInstanceFactory(beanDefinition)
        // Each entry goes through module.b before the module._createdAtStart check, so it is registered whether
        // or not it is also queued.
        module.indexPrimaryType(internalFactory)
        // Singletons flagged for eager creation are also queued for start-up
        if (module._createdAtStart) {
            // The flag is read from the module, so either all 27 singletons here are queued or
            // none are; prepareForCreationAtStart accepts only a SingleInstanceFactory, which is
            // why the factory-kind entries below cannot take this branch.
            module.prepareForCreationAtStart(internalFactory)
        }

        // Built with 0 for this store; the same class appears again with 1 for
        // ConfirmWithdrawalUseCase near the end, and the two registrations use separate definition
        // objects and never share a result.
        val definition2 = SecurePreferencesProvider(0)
        val beanDefinition2 = BeanDefinition(rootQualifier, AbstractRefreshTokenStore::class, null, definition2, singleton, attributes)
        val internalFactory2 = SingleInstanceFactory(beanDefinition2)
        module.indexPrimaryType(internalFactory2)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory2)
        }

        // SettingsStoreDefinition2 is reused with 1 for the AuthRepository factory, so this
        // singleton and that factory come from one class picked apart by the int.
        val definition3 = SettingsStoreDefinition2(0)
        val beanDefinition3 = BeanDefinition(rootQualifier, TranslationsStoreBase::class, null, definition3, singleton, attributes)
        val internalFactory3 = SingleInstanceFactory(beanDefinition3)
        module.indexPrimaryType(internalFactory3)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory3)
        }

        // Paired with the SecuredPreferencesDefinition(1) registration for MainStatusHolder2
        // further down.
        val definition4 = SecuredPreferencesDefinition(0)
        val beanDefinition4 = BeanDefinition(rootQualifier, AbstractProvinceListStore::class, null, definition4, singleton, attributes)
        val internalFactory4 = SingleInstanceFactory(beanDefinition4)
        module.indexPrimaryType(internalFactory4)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory4)
        }

        // The only store entry whose definition class gets 1 rather than 0; the argument is passed
        // unchanged, so what it selects is decided inside PromotionListStoreDefinitions.
        val definition5 = PromotionListStoreDefinitions(1)
        val beanDefinition5 = BeanDefinition(rootQualifier, AbstractPromotionListStore::class, null, definition5, singleton, attributes)
        val internalFactory5 = SingleInstanceFactory(beanDefinition5)
        module.indexPrimaryType(internalFactory5)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory5)
        }

        // Reused with 1 for the PersonalDetailsFieldMapper factory.
        val definition6 = PreferencesStoreDefinition(0)
        val beanDefinition6 = BeanDefinition(rootQualifier, RemoteLocalesStoreBase::class, null, definition6, singleton, attributes)
        val internalFactory6 = SingleInstanceFactory(beanDefinition6)
        module.indexPrimaryType(internalFactory6)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory6)
        }

        // Reused with 1 for the PersonalDetailsUseCase factory.
        val definition7 = SettingsStoreDefinition(0)
        val beanDefinition7 = BeanDefinition(rootQualifier, AbstractConstantsStore::class, null, definition7, singleton, attributes)
        val internalFactory7 = SingleInstanceFactory(beanDefinition7)
        module.indexPrimaryType(internalFactory7)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory7)
        }

        val definition8 = SecurePreferencesDefinition(0)
        val beanDefinition8 = BeanDefinition(rootQualifier, LicensePreference::class, null, definition8, singleton, attributes)
        val internalFactory8 = SingleInstanceFactory(beanDefinition8)
        module.indexPrimaryType(internalFactory8)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory8)
        }

        val definition9 = DispatcherDefinition(0)
        val beanDefinition9 = BeanDefinition(rootQualifier, DispatchedStringPreference::class, null, definition9, singleton, attributes)
        val internalFactory9 = SingleInstanceFactory(beanDefinition9)
        module.indexPrimaryType(internalFactory9)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory9)
        }

        val definition10 = DispatcherProviderDefinition(0)
        val beanDefinition10 = BeanDefinition(rootQualifier, DispatchedValuePreference::class, null, definition10, singleton, attributes)
        val internalFactory10 = SingleInstanceFactory(beanDefinition10)
        module.indexPrimaryType(internalFactory10)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory10)
        }

        val definition11 = DispatcherDefinition2()
        val beanDefinition11 = BeanDefinition(rootQualifier, UserInfoStoreBase::class, null, definition11, singleton, attributes)
        val internalFactory11 = SingleInstanceFactory(beanDefinition11)
        module.indexPrimaryType(internalFactory11)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory11)
        }

        // DispatcherDefinitions appears again with 1 for the UserRepoHolderR factory; only the
        // argument tells the two registrations apart.
        val definition12 = DispatcherDefinitions(0)
        val beanDefinition12 = BeanDefinition(rootQualifier, ProfileStoreBase::class, null, definition12, singleton, attributes)
        val internalFactory12 = SingleInstanceFactory(beanDefinition12)
        module.indexPrimaryType(internalFactory12)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory12)
        }

        // Reused with 1 for the SessionSyncUseCase factory.
        val definition13 = DispatcherProviderDefinitions(0)
        val beanDefinition13 = BeanDefinition(rootQualifier, StringStoreBase::class, null, definition13, singleton, attributes)
        val internalFactory13 = SingleInstanceFactory(beanDefinition13)
        module.indexPrimaryType(internalFactory13)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory13)
        }

        // Reused with 1 for the DepositStatusResolver factory.
        val definition14 = SecurePreferencesDefinitions(0)
        val beanDefinition14 = BeanDefinition(rootQualifier, UserStatusStoreBase::class, null, definition14, singleton, attributes)
        val internalFactory14 = SingleInstanceFactory(beanDefinition14)
        module.indexPrimaryType(internalFactory14)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory14)
        }

        val definition15 = PreferencesDefinitions(0)
        val beanDefinition15 = BeanDefinition(rootQualifier, BooleanPreference::class, null, definition15, singleton, attributes)
        val internalFactory15 = SingleInstanceFactory(beanDefinition15)
        module.indexPrimaryType(internalFactory15)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory15)
        }

        val definition16 = StorageDefinitions(0)
        val beanDefinition16 = BeanDefinition(rootQualifier, AbstractRealityCheckTimeoutStore::class, null, definition16, singleton, attributes)
        val internalFactory16 = SingleInstanceFactory(beanDefinition16)
        module.indexPrimaryType(internalFactory16)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory16)
        }

        val definition17 = DefinitionFactory(0)
        val beanDefinition17 = BeanDefinition(rootQualifier, AbstractRealityCheckStatusStore::class, null, definition17, singleton, attributes)
        val internalFactory17 = SingleInstanceFactory(beanDefinition17)
        module.indexPrimaryType(internalFactory17)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory17)
        }

        // With 0, PreferencesDefinition fetches the SharedPreferences named
        // DefaultQualifier.DEFAULT and returns an ItsMeRegistrationStateStore, so a lookup of
        // StringPreference yields that store and works only if it is a StringPreference.
        val definition18 = PreferencesDefinition(0)
        val beanDefinition18 = BeanDefinition(rootQualifier, StringPreference::class, null, definition18, singleton, attributes)
        val internalFactory18 = SingleInstanceFactory(beanDefinition18)
        module.indexPrimaryType(internalFactory18)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory18)
        }

        // With 0, SettingsDefinition returns a LanguageSelectionStore over the default-qualified
        // SharedPreferences, cached here under LanguageSetting; with 1 the same class serves
        // GetWithdrawalStatusUseCase below.
        val definition19 = SettingsDefinition(0)
        val beanDefinition19 = BeanDefinition(rootQualifier, LanguageSetting::class, null, definition19, singleton, attributes)
        val internalFactory19 = SingleInstanceFactory(beanDefinition19)
        module.indexPrimaryType(internalFactory19)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory19)
        }

        val definition20 = PreferencesProvider(0)
        val beanDefinition20 = BeanDefinition(rootQualifier, AbstractStringStore::class, null, definition20, singleton, attributes)
        val internalFactory20 = SingleInstanceFactory(beanDefinition20)
        module.indexPrimaryType(internalFactory20)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory20)
        }

        val definition21 = PreferencesRepositoryProvider(0)
        val beanDefinition21 = BeanDefinition(rootQualifier, AbstractIntStore::class, null, definition21, singleton, attributes)
        val internalFactory21 = SingleInstanceFactory(beanDefinition21)
        module.indexPrimaryType(internalFactory21)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory21)
        }

        val definition22 = SecurePreferencesRepoProvider(0)
        val beanDefinition22 = BeanDefinition(rootQualifier, SessionMillisStoreBase::class, null, definition22, singleton, attributes)
        val internalFactory22 = SingleInstanceFactory(beanDefinition22)
        module.indexPrimaryType(internalFactory22)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory22)
        }

        val definition23 = CachedPreferencesProvider(0)
        val beanDefinition23 = BeanDefinition(rootQualifier, LongStoreBase::class, null, definition23, singleton, attributes)
        val internalFactory23 = SingleInstanceFactory(beanDefinition23)
        module.indexPrimaryType(internalFactory23)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory23)
        }

        val definition24 = CachedPreferencesRepoProvider(0)
        val beanDefinition24 = BeanDefinition(rootQualifier, BooleanFlagStoreBase::class, null, definition24, singleton, attributes)
        val internalFactory24 = SingleInstanceFactory(beanDefinition24)
        module.indexPrimaryType(internalFactory24)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory24)
        }

        val definition25 = CachedStoreProvider(0)
        val beanDefinition25 = BeanDefinition(rootQualifier, DispatchedNullableStringPreference::class, null, definition25, singleton, attributes)
        val internalFactory25 = SingleInstanceFactory(beanDefinition25)
        module.indexPrimaryType(internalFactory25)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory25)
        }

        val definition26 = StoreProvider(0)
        val beanDefinition26 = BeanDefinition(rootQualifier, AbstractTimestampStore::class, null, definition26, singleton, attributes)
        val internalFactory26 = SingleInstanceFactory(beanDefinition26)
        module.indexPrimaryType(internalFactory26)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory26)
        }

        // Last entry to use the shared singleton kind; after this block the module holds 27
        // root-scope singletons, each created at most once per Koin instance.
        val definition27 = SecureStoreProvider(0)
        val beanDefinition27 = BeanDefinition(rootQualifier, IntStoreBase::class, null, definition27, singleton, attributes)
        val internalFactory27 = SingleInstanceFactory(beanDefinition27)
        module.indexPrimaryType(internalFactory27)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(internalFactory27)
        }

        // From here on the Factory kind is paired with FactoryInstanceFactory instead of SingleInstanceFactory, and the module._createdAtStart
        // check is skipped. These four entries are never passed to module.c.
        val definition28 = FactoryStoreProvider(0)
        // Kind.Factory is only a label on the BeanDefinition; creation on every lookup comes from
        // the FactoryInstanceFactory on the next line.
        val beanDefinition28 = BeanDefinition(rootQualifier, AbstractPlayerIdStore::class, null, definition28, Kind.Factory, attributes)
        // Runs FactoryStoreProvider(0) on every lookup, so two callers asking for
        // AbstractPlayerIdStore receive different objects, and state held in one is not seen by
        // the other.
        val factoryDefinition = FactoryInstanceFactory(beanDefinition28)
        module.indexPrimaryType(factoryDefinition)
        // FactoryStoreProvider is reused with 1 for RefreshBalanceUseCase, StoreFactoryDefinition
        // with 1 for UserUseCaseE.
        val definition29 = StoreFactoryDefinition(0)
        val beanDefinition29 = BeanDefinition(rootQualifier, AppsFlyerSubStoreBase::class, null, definition29, Kind.Factory, attributes)
        val factoryDefinition2 = FactoryInstanceFactory(beanDefinition29)
        module.indexPrimaryType(factoryDefinition2)
        // GsonStoreDefinition is reused with 1 for UserUseCaseK, PreferencesDefinition2 with 1 for
        // TransferUseCase.
        val definition30 = GsonStoreDefinition(0)
        val beanDefinition30 = BeanDefinition(rootQualifier, LimitsShownStoreBase::class, null, definition30, Kind.Factory, attributes)
        val factoryDefinition3 = FactoryInstanceFactory(beanDefinition30)
        module.indexPrimaryType(factoryDefinition3)
        val definition31 = PreferencesDefinition2(0)
        val beanDefinition31 = BeanDefinition(rootQualifier, BooleanStoreBase::class, null, definition31, Kind.Factory, attributes)
        val factoryDefinition4 = FactoryInstanceFactory(beanDefinition31)
        module.indexPrimaryType(factoryDefinition4)

        // The factories of the other kinds of this module's definition classes, which nothing else
        // registers: built anew on each lookup.
        module.factory<BalanceFetcher>(definition = CachedPreferencesProvider(1) as Definition<BalanceFetcher>)
        // The cast to Definition<T> is unchecked: Definition is a Scope-receiver function taking
        // ParametersHolder, the same two-argument function these classes implement, so it always
        // succeeds here, and the real type is checked only when a caller uses the result; variant
        // 1 must therefore return a T.
        module.factory<BalanceRepositoryHolder>(definition = CachedPreferencesRepoProvider(1) as Definition<BalanceRepositoryHolder>)
        module.factory<BalanceRepoHolder>(definition = CachedStoreProvider(1) as Definition<BalanceRepoHolder>)
        module.factory<UserRepoHolderR>(definition = DispatcherDefinitions(1) as Definition<UserRepoHolderR>)
        module.factory<SessionSyncUseCase>(definition = DispatcherProviderDefinitions(1) as Definition<SessionSyncUseCase>)
        module.factory<RefreshBalanceUseCase>(definition = FactoryStoreProvider(1) as Definition<RefreshBalanceUseCase>)
        module.factory<UserUseCaseK>(definition = GsonStoreDefinition(1) as Definition<UserUseCaseK>)
        module.factory<TransferUseCase>(definition = PreferencesDefinition2(1) as Definition<TransferUseCase>)
        // PreferencesProvider and PreferencesRepositoryProvider back the AbstractStringStore and
        // AbstractIntStore singletons with 0 and these two withdrawal use cases with 1.
        module.factory<GetWithdrawalLimitsUseCase>(definition = PreferencesProvider(1) as Definition<GetWithdrawalLimitsUseCase>)
        module.factory<GetWithdrawalHistoryUseCase>(definition = PreferencesRepositoryProvider(1) as Definition<GetWithdrawalHistoryUseCase>)
        module.factory<PersonalDetailsFieldMapper>(definition = PreferencesStoreDefinition(1) as Definition<PersonalDetailsFieldMapper>)
        module.factory<DepositStatusResolver>(definition = SecurePreferencesDefinitions(1) as Definition<DepositStatusResolver>)
        module.factory<ConfirmWithdrawalUseCase>(definition = SecurePreferencesProvider(1) as Definition<ConfirmWithdrawalUseCase>)
        // The only entry written as a lambda: get() takes its type from GetWithdrawalInfoUseCase's
        // constructor parameter and resolves it from the same scope on each creation, failing at
        // lookup if that type has no binding.
        module.factory { GetWithdrawalInfoUseCase(get()) }
        // SecurePreferencesRepoProvider gave SessionMillisStoreBase with 0; with 1 its result must
        // be a GgPokerDeposit.
        module.factory<GgPokerDeposit>(definition = SecurePreferencesRepoProvider(1) as Definition<GgPokerDeposit>)
        module.factory<MainStatusHolder2>(definition = SecuredPreferencesDefinition(1) as Definition<MainStatusHolder2>)
        module.factory<PersonalDetailsUseCase>(definition = SettingsStoreDefinition(1) as Definition<PersonalDetailsUseCase>)
        module.factory<AuthRepository>(definition = SettingsStoreDefinition2(1) as Definition<AuthRepository>)
        module.factory<WithdrawalsDataEnricher>(definition = StorageDefinitions(1) as Definition<WithdrawalsDataEnricher>)
        module.factory<UserUseCaseE>(definition = StoreFactoryDefinition(1) as Definition<UserUseCaseE>)
        module.factory<BalanceFactory>(definition = StoreProvider(1) as Definition<BalanceFactory>)
        // SettingsDefinition(1) skips its store branch and returns GetWithdrawalStatusUseCase
        // built on the unqualified TransferApi binding, matching the declared type.
        module.factory<GetWithdrawalStatusUseCase>(definition = SettingsDefinition(1) as Definition<GetWithdrawalStatusUseCase>)
        // Worked case: PreferencesDefinition(1) fails the variant == 0 test, gets TransferApi with
        // no qualifier and returns CancelWithdrawalUseCase(transferApi), a fresh one on every
        // lookup.
        module.factory<CancelWithdrawalUseCase>(definition = PreferencesDefinition(1) as Definition<CancelWithdrawalUseCase>)
        // Nothing is returned; every effect is a mapping or eager entry left on the module.
        return
    }
}
