/*
 * Registers the casino persistence layer in a Koin module: one lazily built Room database
 * singleton and eight DAO factory definitions, all in the root scope. The nine migration objects
 * are created once per invocation and handed to CasinoDatabaseFactory, which wires them into the
 * Room builder. Each definition is wrapped in an instance factory and indexed by its primary type,
 * so consumers resolve it by that type. The file-level suppressions and opt-in let this code reach
 * Koin's internal members such as _createdAtStart and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di.modules

import org.koin.core.annotation.KoinInternalApi
import app.di.modules.AppModules.AddLaunchTypeMigration
import app.di.modules.AppModules.AddAgeCategoryMigration
import app.di.modules.AppModules.AddCategoryDisplaySectionsMigration
import app.di.modules.AppModules.AddCategoryEnabledMigration
import app.di.modules.AppModules.CreateGamesDetailsMigration
import app.di.modules.AppModules.CreateGameCategoryCrossRefMigration
import app.di.modules.AppModules.AddBannerValidityMigration
import app.di.modules.AppModules.AddCrossRefDisplaySectionsMigration
import app.di.modules.AppModules.AddProviderNameMigration

import app.di6.CasinoDatabaseProviderR
import app.di6.CasinoDatabaseProvider
import app.di6.CasinoDatabaseProviderY
import app.di6.CasinoDatabaseProviderU
import app.di6.CasinoDatabaseProviderV
import app.di6.CasinoDatabaseProviderT
import app.di6.ProviderTW
import app.di6.CasinoDatabaseProviderX
import casino.data.dao.BannerDao
import casino.data.dao.BannerWriteDao
import casino.data.dao.ConfigDao
import casino.data.dao.FavoriteGameDao
import casino.data.dao.GameCategoryCrossRefDao
import casino.data.dao.GameDetailsDao
import casino.data.dao.GameDetailsUpsertDao
import casino.data.dao.ProviderDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Acts as a module declaration lambda: Koin calls invoke with the Module being built, and every
 * registration happens as a side effect on that module.
 */
class CasinoDataModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Each migration carries its start and end schema version, and together they form an
        // unbroken chain from 15→16 to 23→24. The declaration order here does not matter, because
        // they are passed by name below in ascending order.
        val migration19To20    = CreateGamesDetailsMigration(19, 20)
        val migration20To21    = CreateGameCategoryCrossRefMigration(20, 21)
        val migration21To22    = AddBannerValidityMigration(21, 22)
        val migration22To23    = AddCrossRefDisplaySectionsMigration(22, 23)
        val migration23To24    = AddProviderNameMigration(23, 24)
        val migration18To19    = AddCategoryEnabledMigration(18, 19)
        val migration17To18    = AddCategoryDisplaySectionsMigration(17, 18)
        val migration16To17    = AddAgeCategoryMigration(16, 17)
        val migration15To16    = AddLaunchTypeMigration(15, 16)
        // The database definition is a Singleton, so its factory lambda runs at most once and
        // every later resolution shares that instance. An empty secondaryTypes list means it is
        // found only as CasinoDatabase, not by any supertype.
        val beanDefinition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = CasinoDatabase::class,
            definition = CasinoDatabaseFactory(
                migration15To16,
                migration16To17,
                migration17To18,
                migration18To19,
                migration19To20,
                migration20To21,
                migration21To22,
                migration22To23,
                migration23To24
            ),
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        // SingleInstanceFactory caches the first instance it creates, and later get calls return
        // that cached database.
        val factory = SingleInstanceFactory(beanDefinition)
        // Indexing keys the factory by primary type, qualifier (none here) and scope, and Koin's
        // override rules decide what happens to a second registration under the same key.
        module.indexPrimaryType(factory)
        // The database is queued for eager creation at startup only when the whole module is
        // marked createdAtStart; otherwise it is built on first request. The factory definitions
        // below skip this step because Koin creates only singletons eagerly.
        if (module._createdAtStart) module.prepareForCreationAtStart(factory)
        // Kind.Factory means the definition produces a fresh instance on every resolution, and
        // Koin caches nothing.
        val beanDefinition2 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = BannerWriteDao::class,
            definition = CasinoDatabaseProvider(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory2 = FactoryInstanceFactory(beanDefinition2)
        module.indexPrimaryType(factory2)
        val beanDefinition3 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = BannerDao::class,
            definition = CasinoDatabaseProviderR(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory3 = FactoryInstanceFactory(beanDefinition3)
        module.indexPrimaryType(factory3)
        val beanDefinition4 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GameDetailsDao::class,
            definition = CasinoDatabaseProviderT(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory4 = FactoryInstanceFactory(beanDefinition4)
        module.indexPrimaryType(factory4)
        val beanDefinition5 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = ProviderDao::class,
            definition = CasinoDatabaseProviderX(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory5 = FactoryInstanceFactory(beanDefinition5)
        module.indexPrimaryType(factory5)
        val beanDefinition6 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = FavoriteGameDao::class,
            definition = CasinoDatabaseProviderU(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory6 = FactoryInstanceFactory(beanDefinition6)
        module.indexPrimaryType(factory6)
        val beanDefinition7 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = ConfigDao::class,
            definition = CasinoDatabaseProviderY(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory7 = FactoryInstanceFactory(beanDefinition7)
        module.indexPrimaryType(factory7)
        val beanDefinition8 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GameDetailsUpsertDao::class,
            definition = ProviderTW(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory8 = FactoryInstanceFactory(beanDefinition8)
        module.indexPrimaryType(factory8)
        // This is the last registration, and each of the eight DAO types is registered only once
        // in this module, so none of them collide.
        val beanDefinition9 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GameCategoryCrossRefDao::class,
            definition = CasinoDatabaseProviderV(1),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factory9 = FactoryInstanceFactory(beanDefinition9)
        module.indexPrimaryType(factory9)
    }
}
