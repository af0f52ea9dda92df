/*
 * Wires the casino app's services into Koin and defines the Room migrations for its local games,
 * categories and banners cache. Three modules are built in place: gameModule maps API interfaces
 * to definition objects or constructor lambdas, and servicesModule holds the cache-side singletons
 * those APIs and use cases resolve through get(). The other two modules take their declarations
 * from separate declaration objects. Each migration class only runs SQL for one version step and
 * does nothing until it is handed to Room when the database is built.
 */
package app.di.modules

import app.home.FirstGamesCacheRefresher
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.api.ConfirmationApi
import app.api.EventStreamApi
import app.api.ItemRepository
import app.api.NotificationApi
import app.api.RangeQueryApi
import app.api.ResultSink
import app.api.ScheduleApi
import app.api.SessionApi
import app.casino.favorites.BannerRepository as SignInApi
import app.api.TransferApi
import app.casino.cache.BannerStateStore
import app.casino.cache.CasinoRepository
import app.casino.cache.CategoryListQuery
import app.casino.cache.ItemListCache
import app.casino.cache.TimestampCache
import app.di6.BalanceServiceDefinition
import app.di6.CasinoRepositoryDefinition
import app.di6.CasinoServicesDefinition
import app.di6.ClockServiceDefinition
import app.definitions.ConfirmationDefinition
import app.definitions.EventStreamDefinition
import app.di6.AppConfigHolder as FlagHolderDefinition
import app.definitions.ItemListCacheDefinition
import app.di6.FilledButtonContent as ItemRepositoryDefinition
import app.di6.ToggleChipArgs as NotificationDefinition
import app.di6.PaymentServiceDefinition
import app.di6.PreferencesDefinition
import app.definitions.ResultSinkDefinition
import app.di6.FooterArgs as ScheduleDefinition
import app.di6.LimitSwitchRecomposer as SessionDefinition
import app.di6.PlayLimitRequest as SignInDefinition
import app.flags.FlagHolder
import app.flags.FlagProvider
import app.flags.Switchable
import org.koin.core.definition.Definition
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Most registrations cast a definition object to Definition<T> for the bound interface, an
 * unchecked generic cast that this suppression silences; a wrong cast only fails when Koin first
 * resolves that type and calls the definition.
 */
@Suppress("UNCHECKED_CAST")
object AppModules {

    /**
     * The whole declaration body comes from a CasinoDataModule instance passed as the module's
     * declaration lambda, so its bindings are not listed here.
     */
    val baseModule = module(moduleDeclaration = CasinoDataModule())

    /**
     * single entries give one shared instance per Koin container, created on first resolution;
     * factory entries build a new instance on every get().
     */
    val gameModule = module {
        single<SessionApi>(definition = SessionDefinition(1) as Definition<SessionApi>)
        single<NotificationApi>(definition = NotificationDefinition(1) as Definition<NotificationApi>)
        single<SignInApi>(definition = SignInDefinition(1) as Definition<SignInApi>)

        single<ScheduleApi>(definition = ScheduleDefinition(1) as Definition<ScheduleApi>)
        // binds makes this one FlagHolder singleton resolvable as FlagProvider and Switchable too,
        // so a consumer asking for any of the three types shares the same state.
        single<FlagHolder>(definition = FlagHolderDefinition(1) as Definition<FlagHolder>) binds arrayOf(FlagProvider::class, Switchable::class)

        // These two definitions need no cast, so their types already match the bound interfaces.
        single<EventStreamApi>(definition = EventStreamDefinition(1))
        single<ResultSink>(definition = ResultSinkDefinition(1))

        factory<ConfirmationApi>(definition = ConfirmationDefinition(1))
        factory<TransferApi>(definition = CasinoServicesDefinition(1) as Definition<TransferApi>)
        factory<RangeQueryApi>(definition = CasinoRepositoryDefinition(1) as Definition<RangeQueryApi>)
        factory<ItemRepository>(definition = ItemRepositoryDefinition(1) as Definition<ItemRepository>)
        // The casino home's first-games refresh, over the category, game and refresh-time APIs above
        // and the shared FlagHolder (Switchable) that it marks once the first games are cached.
        factory<FirstGamesCacheRefresher> { FirstGamesCacheRefresher(get(), get(), get(), get()) }
        // Registered under the ShowUserLimitUseCase interface, so callers never see the concrete
        // class; as a factory, each injection gets its own instance.
        factory<userlimit.ShowUserLimitUseCase> { userlimit.ShowLimitsOnceUseCase(get(), get()) }
        // The casino home's view model's use cases that nothing else registers: the other kinds of
        // their definition classes, and those that have none, over the APIs above.
        factory<app.home.HomeScreenCategorySaver>(definition = app.binding.SecondaryFactoryBinder(1) as Definition<app.home.HomeScreenCategorySaver>)
        // Unlike the definitions above, these three are constructed with 0 rather than 1; the
        // argument is passed as it stands.
        factory<app.home.GameOpenActionResolver>(definition = app.di.NetworkDefinitions(0) as Definition<app.home.GameOpenActionResolver>)
        factory<app.home.FavoriteGameIdInteractor>(definition = app.di.LoggingServiceDefinitions(0) as Definition<app.home.FavoriteGameIdInteractor>)
        factory<app.home.FavoriteGamesHolder>(definition = app.di.NetworkServiceDefinitions(0) as Definition<app.home.FavoriteGamesHolder>)
        // Each get() is resolved by the constructor parameter's type, so every such type must be
        // bound somewhere in the loaded modules or creation fails at resolution time.
        factory<app.home.ActiveBannersUseCase> { app.home.ActiveBannersUseCase(get(), get()) }
        factory<app.home.HomeCategoriesUseCase> { app.home.HomeCategoriesUseCase(get()) }
        factory<app.home.GameListInteractor> { app.home.GameListInteractor(get()) }
    }

    val sessionModule = module(moduleDeclaration = SingletonBeanModule())

    /**
     * Holds the cache and repository singletons, so every factory that depends on them shares one
     * instance of each.
     */
    val servicesModule = module {
        single<ItemListCache>(definition = ItemListCacheDefinition(1))
        single<CategoryListQuery>(definition = PaymentServiceDefinition(1) as Definition<CategoryListQuery>)
        single<TimestampCache>(definition = PreferencesDefinition(1) as Definition<TimestampCache>)
        single<CasinoRepository>(definition = BalanceServiceDefinition(1) as Definition<CasinoRepository>)
        single<BannerStateStore>(definition = ClockServiceDefinition(1) as Definition<BannerStateStore>)
    }

    /**
     * Room receives major and minor as this step's start and end versions, and it runs migrate
     * inside the open helper's upgrade transaction, so a failing statement rolls the step back.
     */
    class AddLaunchTypeMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // DEFAULT null adds no real default: rows already cached keep their data and read
            // launch_type as null.
            database.execSQL("ALTER TABLE games_details ADD COLUMN launch_type TEXT DEFAULT null")
        }
    }

    class AddAgeCategoryMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both tables are emptied after the column is added, so no cached game or category
            // survives without an age_category value.
            database.execSQL("ALTER TABLE games_details ADD COLUMN age_category TEXT")
            database.execSQL("DELETE FROM games_details")
            database.execSQL("DELETE FROM categories")
        }
    }

    class AddCategoryDisplaySectionsMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only categories is cleared here; games_details rows stay.
            database.execSQL("ALTER TABLE categories ADD COLUMN display_sections TEXT")
            database.execSQL("DELETE FROM categories")
        }
    }

    class AddCategoryEnabledMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, hence
            // DEFAULT 0 even though both tables are emptied right after.
            database.execSQL("ALTER TABLE categories ADD COLUMN enabled INTEGER NOT NULL DEFAULT 0")
            database.execSQL("DELETE FROM categories")
            database.execSQL("DELETE FROM games_details")
        }
    }

    // Drops games_details and recreates it with the current schema.
    class CreateGamesDetailsMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The old table is dropped rather than altered, discarding every cached game, and
            // categories is cleared alongside it.
            database.execSQL("DROP TABLE IF EXISTS games_details")
            database.execSQL("DELETE FROM categories")
            // After migrate returns, Room checks the table against its entity schema, so the
            // column names, types, nullability and defaults here must match what Room expects, or
            // opening the database fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `games_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `provider_game_id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL DEFAULT '', `description` TEXT, `short_description` TEXT, `long_description` TEXT, `features` TEXT NOT NULL, `order_id` INTEGER, `image_url` TEXT, `provider_id` INTEGER NOT NULL, `volatility` TEXT NOT NULL, `min_bet` TEXT NOT NULL, `max_bet` TEXT NOT NULL, `theme` TEXT, `reels` TEXT, `lines` TEXT, `rtr` TEXT, `rtp` TEXT, `max_payout` TEXT NOT NULL, `bottom_ribbon` TEXT, `launch_type` TEXT, `age_category` TEXT)")
        }
    }

    // Recreates both the game/category cross reference table and games_details.
    class CreateGameCategoryCrossRefMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The cross reference table is rebuilt from scratch; provider_id and is_live default
            // to 0 for any row inserted without them.
            database.execSQL("DROP TABLE IF EXISTS game_details_and_category_cross_ref")
            database.execSQL("CREATE TABLE IF NOT EXISTS game_details_and_category_cross_ref ( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, game_id INTEGER NOT NULL, category_id INTEGER NOT NULL, provider_id INTEGER NOT NULL DEFAULT 0, is_live INTEGER NOT NULL DEFAULT 0)")

            database.execSQL("DROP TABLE IF EXISTS games_details")
            database.execSQL("DELETE FROM categories")
            // Identical to the games_details statement in CreateGamesDetailsMigration, so a
            // database reaching either step ends up with the same table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `games_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `provider_game_id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL DEFAULT '', `description` TEXT, `short_description` TEXT, `long_description` TEXT, `features` TEXT NOT NULL, `order_id` INTEGER, `image_url` TEXT, `provider_id` INTEGER NOT NULL, `volatility` TEXT NOT NULL, `min_bet` TEXT NOT NULL, `max_bet` TEXT NOT NULL, `theme` TEXT, `reels` TEXT, `lines` TEXT, `rtr` TEXT, `rtp` TEXT, `max_payout` TEXT NOT NULL, `bottom_ribbon` TEXT, `launch_type` TEXT, `age_category` TEXT)")
        }
    }

    class AddBannerValidityMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both validity columns are nullable text, and banners is emptied so no stored banner
            // is left without them.
            database.execSQL("ALTER TABLE banners ADD COLUMN valid_till TEXT")
            database.execSQL("ALTER TABLE banners ADD COLUMN valid_from TEXT")
            database.execSQL("DELETE FROM banners")
        }
    }

    class AddCrossRefDisplaySectionsMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No rows are deleted here, so existing cross reference rows read display_sections as
            // null.
            database.execSQL("ALTER TABLE game_details_and_category_cross_ref ADD COLUMN display_sections TEXT")
        }
    }

    class AddProviderNameMigration(major: Int, minor: Int) : Migration(major, minor) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The deletes come before the ALTER, but either order leaves both tables empty with
            // provider_name present; it stays null until rows are written again.
            database.execSQL("DELETE FROM categories")
            database.execSQL("DELETE FROM games_details")
            database.execSQL("ALTER TABLE games_details ADD COLUMN provider_name TEXT")
        }
    }

}
