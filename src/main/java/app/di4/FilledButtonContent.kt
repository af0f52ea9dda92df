/*
 * Registers services into a Koin module by hand, repeating the internal steps the module DSL
 * performs: build a BeanDefinition, wrap it in an instance factory, index it by type and, for
 * singletons, queue it for eager creation when the module asks for that. The file-level
 * suppressions are what let it reach those internal members. Twenty root-scope singletons come
 * first, each built by one of the id-switching definition classes, almost all with id 1. A
 * trailing list then adds factories that build a new object on every lookup. Several of these
 * singletons, such as MainApi, LocaleApi and AuthApi, are the services this package's small
 * definition classes resolve.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import app.di.ScreenServiceDefinitions
import app.di.definitions.RegisterViewModelFactory
import app.home.CacheRefresher
import velvetec.attempt.AttemptPollOwner
import org.koin.dsl.binds
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.bonus2.BonusRepositoryHolderA
import app.bonus2.BonusRepositoryHolderB
import app.bonus2.BonusRepositoryHolderD
import app.bonus2.BonusRepositoryHolderE
import app.home.CategoryGamesInteractor
import app.home.CategoryInteractor
import app.home.FavoriteGamesUseCase
import app.home.FiltersHolder
import app.home.FiltersInteractor
import app.home.FiltersUseCase
import app.home.GameDetailsCacheUseCase
import app.home.GameDetailsLoader
import app.home.GameDetailsUseCase
import app.home.GamesInteractor
import app.home.GetHomeScreenCategoriesUseCase
import app.home.LastPlayedGamesUseCase
import app.home.LastPlayedIdsHolder
import app.home.ProvidersHolder
import app.home.SearchSuggestionsRefresher
import app.home.SearchSuggestionsUseCase
import app.home.UserStatusGamesUseCase
import app.location.permission.LocationPermissionRepositoryHolder
import app.session3.AuthStatusUseCase
import app.session3.UserRepoHolderQ
import app.session3.UserUseCaseT
import app.usecase.MainStatusHolder
import app.usecase.MainStatusReference
import app.usecase.PushHelperFactory
import app.usecase.PushUseCase
import deposit.DepositRedirectRequester
import deposit.DepositRepoHolderG
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import app.analytics2.ProfileDataSource
import app.di.AuthDefinitions
import app.di.ConfigDefinitions
import app.di.DataServiceDefinitions
import app.di.DocumentDefinitions
import app.di.EventTrackingDefinitions
import app.di.ExportDefinitions
import app.di.GsonDefinitions
import app.di.IoDefinitions
import app.di.LocaleDefinitions
import app.di.NetworkDefinitions2
import app.di.PingDefinitions
import app.di.PreferencesDefinitions
import app.di.ProfileSettingsDefinitions
import app.di.QuerySearchDefinitions
import app.di.ReminderDefinitions
import app.di.RepositoryServiceDefinitions
import app.di.SessionServiceDefinitions
import app.di.StorageDefinitions
import app.di.SyncDefinitions
import app.domain.AuthApi
import app.domain.BonusApi
import app.domain.ConfigApi
import app.domain.ContactApi
import app.domain.ContentApi
import app.domain.CounterApi
import app.domain.DocumentApi
import app.domain.ExchangeApi
import app.domain.FlagApi
import app.domain.LocaleApi
import app.domain.LookupApi
import app.domain.MainApi
import app.domain.MapApi
import app.domain.PingApi
import app.domain.ProfileApi
import app.domain.ReportApi
import app.domain.SettingsApi
import app.domain.StreamApi
import app.domain.TransferApi
import app.repository.ValidatorsRepository
import kotlin.reflect.KClass

/**
 * Meant to be invoked with a module. Invoking it again on the same module repeats every
 * registration under the same keys.
 */
class FilledButtonContent : (Module) -> Unit {
    /**
     * Nothing is constructed here; each step only stores a factory. Objects come into being on
     * first lookup or, for singletons in a created-at-start module, when the container starts.
     */
    override fun invoke(module: Module) {
        // Arguments in order are the scope qualifier (root), the primary type, the qualifier
        // (none), the lambda that builds the instance, the kind and the secondary types. The
        // secondary types start empty and are filled by binds below.
        val definition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AuthApi::class,
            null,
            AppRepositoryDefinitions(0),
            Kind.Singleton,
            emptyList()
        )
        // SingleInstanceFactory calls the definition once and hands back that cached AuthApi on
        // later lookups. The binds call below reuses this factory, so a StreamApi lookup gets the
        // very same instance, which must therefore also be a StreamApi.
        val factory = SingleInstanceFactory(definition)
        // Indexes the factory under AuthApi with no qualifier in the root scope. Without this
        // step, scope.get(AuthApi::class) would find no definition.
        module.indexPrimaryType(factory)
        // _createdAtStart is the module's own flag. When it is set, the singleton joins the eager
        // instances and is built as the modules load instead of on first use.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory)
        }
        // Also bind the singleton to StreamApi.
        KoinDefinition(module, factory).binds(arrayOf<KClass<*>>(AuthApi::class, StreamApi::class))

        // BonusApi singleton from NetworkDefinitions2 id 1. Ids 0 and 2 of that class reappear in
        // the trailing list as the GameDetailsCacheUseCase and LocationPermissionRepositoryHolder
        // factories.
        val definition2 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BonusApi::class,
            null,
            NetworkDefinitions2(1),
            Kind.Singleton,
            emptyList()
        )
        val factory2 = SingleInstanceFactory(definition2)
        module.indexPrimaryType(factory2)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory2)
        }

        // MainApi, which FooterArgs, LobbyViewModel and Presenter resolve, is built by
        // PreferencesDefinitions id 1. Its ids 0 and 2 back the FiltersHolder and
        // MainStatusReference factories.
        val definition3 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            MainApi::class,
            null,
            PreferencesDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory3 = SingleInstanceFactory(definition3)
        module.indexPrimaryType(factory3)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory3)
        }

        // MapApi from SyncDefinitions id 1. The same class serves FiltersUseCase (0) and
        // MainStatusHolder (2) further down.
        val definition4 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            MapApi::class,
            null,
            SyncDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory4 = SingleInstanceFactory(definition4)
        module.indexPrimaryType(factory4)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory4)
        }

        // FlagApi from StorageDefinitions id 1, paired below with FiltersInteractor (0) and
        // BonusRepositoryHolderD (2).
        val definition5 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FlagApi::class,
            null,
            StorageDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory5 = SingleInstanceFactory(definition5)
        module.indexPrimaryType(factory5)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory5)
        }

        // SettingsApi from ExportDefinitions id 1. LastPlayedIdsHolder (0) and
        // BonusRepositoryHolderA (2) reuse that class.
        val definition6 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SettingsApi::class,
            null,
            ExportDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory6 = SingleInstanceFactory(definition6)
        module.indexPrimaryType(factory6)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory6)
        }

        // ConfigApi from GsonDefinitions id 1. Ids 0 and 2 become the LastPlayedGamesUseCase and
        // BonusRepositoryHolderB factories.
        val definition7 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ConfigApi::class,
            null,
            GsonDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory7 = SingleInstanceFactory(definition7)
        module.indexPrimaryType(factory7)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory7)
        }

        // TransferApi from SessionServiceDefinitions id 1, alongside
        // GetHomeScreenCategoriesUseCase (0) and BonusRepositoryHolderE (2) later on.
        val definition8 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TransferApi::class,
            null,
            SessionServiceDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory8 = SingleInstanceFactory(definition8)
        module.indexPrimaryType(factory8)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory8)
        }

        // ExchangeApi from DataServiceDefinitions id 1. CategoryInteractor (0) and
        // AuthStatusUseCase (2) are its factory siblings.
        val definition9 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ExchangeApi::class,
            null,
            DataServiceDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory9 = SingleInstanceFactory(definition9)
        module.indexPrimaryType(factory9)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory9)
        }

        // ValidatorsRepository is also a root singleton, from RepositoryServiceDefinitions id 1.
        // FavoriteGamesUseCase (0) and UserUseCaseT (2) follow below.
        val definition10 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ValidatorsRepository::class,
            null,
            RepositoryServiceDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory10 = SingleInstanceFactory(definition10)
        module.indexPrimaryType(factory10)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory10)
        }

        // DocumentApi from DocumentDefinitions id 1. No other id of DocumentDefinitions is
        // registered in this file.
        val definition11 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DocumentApi::class,
            null,
            DocumentDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory11 = SingleInstanceFactory(definition11)
        module.indexPrimaryType(factory11)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory11)
        }

        // LocaleApi from LocaleDefinitions id 1 is what CommentUseCase, FeedUseCase and
        // NotificationUseCase in this package are handed. No other id of LocaleDefinitions is
        // registered here.
        val definition12 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LocaleApi::class,
            null,
            LocaleDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory12 = SingleInstanceFactory(definition12)
        module.indexPrimaryType(factory12)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory12)
        }

        // PingApi from PingDefinitions id 1, again with no factory sibling in the trailing list.
        val definition13 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PingApi::class,
            null,
            PingDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory13 = SingleInstanceFactory(definition13)
        module.indexPrimaryType(factory13)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory13)
        }

        // ReportApi from ProfileSettingsDefinitions id 1. CategoryGamesInteractor (0) and
        // DepositRepoHolderG (2) come from the same class.
        val definition14 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReportApi::class,
            null,
            ProfileSettingsDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory14 = SingleInstanceFactory(definition14)
        module.indexPrimaryType(factory14)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory14)
        }

        // ContactApi from QuerySearchDefinitions id 1. Ids 0 and 2 give UserStatusGamesUseCase and
        // DepositRedirectRequester.
        val definition15 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContactApi::class,
            null,
            QuerySearchDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory15 = SingleInstanceFactory(definition15)
        module.indexPrimaryType(factory15)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory15)
        }

        // CounterApi from EventTrackingDefinitions id 1. SearchSuggestionsUseCase (0) and
        // PushUseCase (2) share the class.
        val definition16 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CounterApi::class,
            null,
            EventTrackingDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory16 = SingleInstanceFactory(definition16)
        module.indexPrimaryType(factory16)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory16)
        }

        // ContentApi from IoDefinitions id 1. GameDetailsUseCase (0) and PushHelperFactory (2) are
        // built by the same class on each lookup.
        val definition17 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContentApi::class,
            null,
            IoDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory17 = SingleInstanceFactory(definition17)
        module.indexPrimaryType(factory17)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory17)
        }

        // ProfileDataSource from ReminderDefinitions id 1. Only id 0 (SearchSuggestionsRefresher)
        // is added later; id 2 is not registered here.
        val definition18 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ProfileDataSource::class,
            null,
            ReminderDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory18 = SingleInstanceFactory(definition18)
        module.indexPrimaryType(factory18)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory18)
        }

        // ProfileApi from ConfigDefinitions id 1, with ProvidersHolder (0) and UserRepoHolderQ (2)
        // below.
        val definition19 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ProfileApi::class,
            null,
            ConfigDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory19 = SingleInstanceFactory(definition19)
        module.indexPrimaryType(factory19)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory19)
        }

        // LookupApi from AuthDefinitions id 1, the last singleton. Only GamesInteractor (id 0)
        // joins it in the trailing list.
        val definition20 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LookupApi::class,
            null,
            AuthDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        val factory20 = SingleInstanceFactory(definition20)
        module.indexPrimaryType(factory20)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory20)
        }

        // The factories beside each repository above: the other kinds of the same definition
        // classes (the use cases and holders their specs in app.di list with it), built anew on
        // each lookup. LocationPermissionChecker and AuthRepoProvider are app.di6's.
        listOf<Pair<KClass<*>, (Scope, ParametersHolder) -> Any>>(
            GameDetailsCacheUseCase::class to NetworkDefinitions2(0),
            LocationPermissionRepositoryHolder::class to NetworkDefinitions2(2),
            FiltersHolder::class to PreferencesDefinitions(0),
            MainStatusReference::class to PreferencesDefinitions(2),
            FiltersUseCase::class to SyncDefinitions(0),
            MainStatusHolder::class to SyncDefinitions(2),
            FiltersInteractor::class to StorageDefinitions(0),
            BonusRepositoryHolderD::class to StorageDefinitions(2),
            LastPlayedIdsHolder::class to ExportDefinitions(0),
            BonusRepositoryHolderA::class to ExportDefinitions(2),
            LastPlayedGamesUseCase::class to GsonDefinitions(0),
            BonusRepositoryHolderB::class to GsonDefinitions(2),
            GetHomeScreenCategoriesUseCase::class to SessionServiceDefinitions(0),
            BonusRepositoryHolderE::class to SessionServiceDefinitions(2),
            CategoryInteractor::class to DataServiceDefinitions(0),
            AuthStatusUseCase::class to DataServiceDefinitions(2),
            FavoriteGamesUseCase::class to RepositoryServiceDefinitions(0),
            UserUseCaseT::class to RepositoryServiceDefinitions(2),
            CategoryGamesInteractor::class to ProfileSettingsDefinitions(0),
            DepositRepoHolderG::class to ProfileSettingsDefinitions(2),
            UserStatusGamesUseCase::class to QuerySearchDefinitions(0),
            DepositRedirectRequester::class to QuerySearchDefinitions(2),
            SearchSuggestionsUseCase::class to EventTrackingDefinitions(0),
            PushUseCase::class to EventTrackingDefinitions(2),
            GameDetailsUseCase::class to IoDefinitions(0),
            PushHelperFactory::class to IoDefinitions(2),
            SearchSuggestionsRefresher::class to ReminderDefinitions(0),
            ProvidersHolder::class to ConfigDefinitions(0),
            UserRepoHolderQ::class to ConfigDefinitions(2),
            GamesInteractor::class to AuthDefinitions(0),
            // The game screen's launch request and favourite mark (GameViewModel).
            GameDetailsLoader::class to { scope, _ -> GameDetailsLoader(scope.get<app.api.SessionApi>()) },
            app.home.FavoriteIdsUseCase::class to app.di.CoreServiceDefinitions(0),
            // The game details' play permission (GameDetailsViewModel).
            app.auth.UserCanPlayStatusUseCase::class to { scope, _ ->
                app.auth.UserCanPlayStatusUseCase(scope.get<app.userstatus.UserStatusProvider>())
            },
            // The lobby's view model and its home's cache view model are built before the casino
            // launcher loads the screens' module, so their helpers are registered at the start.
            CacheRefresher::class to ScreenServiceDefinitions(0),
            AttemptPollOwner::class to RegisterViewModelFactory(1),
        ).forEach { (type, definition) ->
            module.indexPrimaryType(
                FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, type, null, definition, Kind.Factory, emptyList()))
            )
        }
        // The loop before this point only indexes its factories and skips the created-at-start
        // check. Even in a module flagged for eager creation, those objects are built only on
        // lookup, a new one each time.
        return
    }
}
