/*
 * Defines the concrete database for eight tables: it creates, drops, validates and clears them,
 * and hands out one lazily built DAO object for each abstract accessor. When the file is opened,
 * the RoomOpenHelper built in createOpenHelper compares the stored version and identity hash, then
 * calls createAllTables, runs migrations, or drops and recreates the tables. onValidateSchema then
 * compares every live table with the layout this class expects. onOpen stores the connection and
 * starts the invalidation tracker. The same eight table names appear in the tracker,
 * clearAllTables, createAllTables, dropAllTables and validation, so any table or column change has
 * to be made in each of these places.
 */
package com.pelvevan.casino.data.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import casino.data.dao.BannerDao
import casino.data.dao.BannerDaoImpl
import casino.data.dao.CategoryDaoImpl
import casino.data.dao.FavoriteGameDao
import casino.data.dao.FavoriteGameDaoImpl
import casino.data.dao.GameCategoryCrossRefDao
import casino.data.dao.GameCategoryCrossRefDaoImpl
import casino.data.dao.GameDetailsDao
import casino.data.dao.GameDetailsDaoImpl
import casino.data.dao.BannerWriteDao
import casino.data.dao.GameDetailsUpsertDao
import casino.data.dao.ConfigDao
import casino.data.dao.GameDaoImpl
import casino.data.dao.ProviderDao
import casino.data.dao.ProviderDaoImpl
import casino.data.dao.SearchSuggestionDaoImpl
import java.util.Collections

/**
 * Extends CasinoDatabase, so each abstract accessor at the bottom is answered from one of the lazy
 * fields below, and every implementation is handed this database instance as its only constructor
 * argument.
 */
@Suppress("unchecked_cast", "LocalVariableName")
public class CasinoDatabase_Impl : CasinoDatabase() {
  /**
   * Kotlin's lazy with no mode argument is synchronized, so concurrent first calls still share a
   * single instance per database object; nothing is built until its accessor is first called.
   */
  private val _categoryDao: Lazy<BannerWriteDao> = lazy {
    CategoryDaoImpl(this)
  }

  private val _bannerDao: Lazy<BannerDao> = lazy {
    BannerDaoImpl(this)
  }

  private val _gameDetailsDao: Lazy<GameDetailsDao> = lazy {
    GameDetailsDaoImpl(this)
  }

  private val _providerDao: Lazy<ProviderDao> = lazy {
    ProviderDaoImpl(this)
  }

  private val _favoriteGameDao: Lazy<FavoriteGameDao> = lazy {
    FavoriteGameDaoImpl(this)
  }

  /**
   * Declared as ConfigDao but built from SearchSuggestionDaoImpl; settingsDao is the only accessor
   * that returns it.
   */
  private val _searchSuggestionDao: Lazy<ConfigDao> = lazy {
    SearchSuggestionDaoImpl(this)
  }

  /**
   * Declared as GameDetailsUpsertDao and built from GameDaoImpl; historyDao is the only accessor
   * that returns it.
   */
  private val _lastPlayedDao: Lazy<GameDetailsUpsertDao> = lazy {
    GameDaoImpl(this)
  }

  private val _gameCategoryCrossRefDao: Lazy<GameCategoryCrossRefDao> = lazy {
    GameCategoryCrossRefDaoImpl(this)
  }

  /**
   * The tracker watches exactly the eight tables listed, so observers and reactive queries are
   * notified only for writes to these names. Any table added to createAllTables must also be added
   * here.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Left empty because no table is declared as FTS, so no table maps to a shadow table.
    val shadowTablesMap = mutableMapOf<String, String>()
    // Left empty because no database views are declared, so no view maps onto underlying tables.
    val viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "categories", "banners",
        "games_details", "providers", "favorite_game_ids", "search_suggestions_ids",
        "last_played_ids", "game_details_and_category_cross_ref")
  }

  override fun clearAllTables() {
    performClear(false, "categories", "banners", "games_details", "providers",
        "favorite_game_ids", "search_suggestions_ids", "last_played_ids",
        "game_details_and_category_cross_ref")
  }

  /**
   * Deletes every row of the given tables in one transaction, then checkpoints the log and
   * vacuums the file, as the Room runtime of this build leaves to the generated class.
   */
  private fun performClear(hasForeignKeys: Boolean, vararg tableNames: String) {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Delays foreign key checks until commit, so the order of the DELETE statements cannot break
      // a constraint partway through.
      if (hasForeignKeys) _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Every DELETE runs in one transaction. If any statement throws, setTransactionSuccessful is
      // skipped, and endTransaction in the finally block rolls back all of them.
      super.beginTransaction()
      for (table in tableNames) _db.execSQL("DELETE FROM `$table`")
      super.setTransactionSuccessful()
    } finally {
      // Runs whether the deletes succeeded or failed, so the checkpoint and vacuum below also run
      // after a rollback.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, endTransaction leaves it open, and the vacuum is skipped rather than failing.
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 24 is the schema version. RoomOpenHelper compares it with the version stored in the file to
    // choose between creating, migrating or destructively rebuilding the tables.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(24) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Each type, NOT NULL flag and primary key here must match the TableInfo.Column entries in
        // onValidateSchema. Otherwise even a freshly created file fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `type` TEXT, `name` TEXT NOT NULL, `banner_url` TEXT, `order_id` INTEGER NOT NULL, `image_url` TEXT, `mobile_image_url` TEXT, `is_live` INTEGER, `display_sections` TEXT, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `title` TEXT, `message` TEXT, `valid_till` TEXT, `valid_from` TEXT, `redirect_type` TEXT NOT NULL, `redirect_extra_param` TEXT, `type_path` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
        // The DEFAULT on slug is matched in validation by the default text "''", and the
        // AUTOINCREMENT id is checked there as an INTEGER, not-null, primary key position 1
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `games_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `provider_game_id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL DEFAULT '', `description` TEXT, `short_description` TEXT, `long_description` TEXT, `features` TEXT NOT NULL, `order_id` INTEGER, `image_url` TEXT, `provider_id` INTEGER NOT NULL, `provider_name` TEXT, `volatility` TEXT NOT NULL, `min_bet` TEXT NOT NULL, `max_bet` TEXT NOT NULL, `theme` TEXT, `reels` TEXT, `lines` TEXT, `rtr` TEXT, `rtp` TEXT, `max_payout` TEXT NOT NULL, `bottom_ribbon` TEXT, `launch_type` TEXT, `age_category` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `providers` (`id` INTEGER NOT NULL, `name` TEXT, `translatedName` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_game_ids` (`game_id` INTEGER NOT NULL, PRIMARY KEY(`game_id`))")
        // The primary key is composite and ordered game_id then player_id, so one game can appear
        // once per player. Validation records these as key positions 1 and 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_suggestions_ids` (`game_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `player_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_played_ids` (`game_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`game_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_details_and_category_cross_ref` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `provider_id` INTEGER NOT NULL DEFAULT 0, `is_live` INTEGER NOT NULL DEFAULT 0, `display_sections` TEXT)")
        // This bookkeeping table has a single row with id 42, which holds the identity hash. On
        // each open, RoomOpenHelper reads it back and compares it with the first hash string
        // passed below. A mismatch stops the open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c828e3df09e84b9d29c41fc71d0b150')")
      }

      // Used on the destructive path, after which RoomOpenHelper calls createAllTables. No table
      // declares a foreign key, so the drop order carries no constraint.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `categories`")
        db.execSQL("DROP TABLE IF EXISTS `banners`")
        db.execSQL("DROP TABLE IF EXISTS `games_details`")
        db.execSQL("DROP TABLE IF EXISTS `providers`")
        db.execSQL("DROP TABLE IF EXISTS `favorite_game_ids`")
        db.execSQL("DROP TABLE IF EXISTS `search_suggestions_ids`")
        db.execSQL("DROP TABLE IF EXISTS `last_played_ids`")
        db.execSQL("DROP TABLE IF EXISTS `game_details_and_category_cross_ref`")
        // mCallbacks is nullable. When no callback was registered the loop is skipped, and
        // otherwise each callback learns its data was wiped after every table is already gone.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Called only for a newly created file, after createAllTables, so callbacks see the full
      // empty schema and can seed rows.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before the tracker is initialised, so the tracker and later
        // queries work against this open database. User onOpen callbacks run last, once both are
        // ready.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration step, removing triggers that the library names as FTS sync
        // triggers. No FTS table is declared here, so this only affects triggers already present
        // in the file.
        dropFtsSyncTriggers(db)
      }

      // For each table, builds the expected TableInfo and reads the live one with read(db, name),
      // then compares them. Each Column takes the name, type, not-null flag, primary key position
      // (0 means outside the key) and default text. The first mismatch returns false with the
      // entity class and both layouts, and the remaining tables are not checked.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The initial capacity equals the column count, 10, so the map holds every entry without
        // resizing.
        val _columnsCategories: HashMap<String, TableInfo.Column> = HashMap(10)
        // Position 1 marks id as the sole primary key column, matching PRIMARY KEY(`id`) in the
        // CREATE statement.
        _columnsCategories.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("banner_url", TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("order_id", TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("mobile_image_url", TableInfo.Column("mobile_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("is_live", TableInfo.Column("is_live", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("display_sections", TableInfo.Column("display_sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategories: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCategories: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories,
            _foreignKeysCategories, _indicesCategories)
        val _existingCategories: TableInfo = read(db, "categories")
        // A failed result names the entity class and prints both layouts, so a maintainer can tell
        // whether a column's type, nullability, key position or default differs.
        if (!_infoCategories.equals(_existingCategories)) {
          return RoomOpenHelper.ValidationResult(false, """
              |categories(com.pelvevan.casino.data.persistence.entity.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategories + """
              |
              | Found:
              |""".trimMargin() + _existingCategories)
        }
        val _columnsBanners: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsBanners.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanners.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanners.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanners.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanners.put("valid_till", TableInfo.Column("valid_till", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanners.put("valid_from", TableInfo.Column("valid_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanners.put("redirect_type", TableInfo.Column("redirect_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanners.put("redirect_extra_param", TableInfo.Column("redirect_extra_param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as SQL text, so it must be written exactly as it appears after
        // DEFAULT in the banners CREATE statement.
        _columnsBanners.put("type_path", TableInfo.Column("type_path", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBanners: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBanners: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBanners: TableInfo = TableInfo("banners", _columnsBanners, _foreignKeysBanners,
            _indicesBanners)
        val _existingBanners: TableInfo = read(db, "banners")
        if (!_infoBanners.equals(_existingBanners)) {
          return RoomOpenHelper.ValidationResult(false, """
              |banners(com.pelvevan.casino.data.persistence.entity.BannerEntity).
              | Expected:
              |""".trimMargin() + _infoBanners + """
              |
              | Found:
              |""".trimMargin() + _existingBanners)
        }
        // Capacity 25 equals the number of games_details columns listed below.
        val _columnsGamesDetails: HashMap<String, TableInfo.Column> = HashMap(25)
        _columnsGamesDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("game_id", TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("provider_game_id", TableInfo.Column("provider_game_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("slug", TableInfo.Column("slug", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("short_description", TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("long_description", TableInfo.Column("long_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("features", TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("order_id", TableInfo.Column("order_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("provider_id", TableInfo.Column("provider_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("provider_name", TableInfo.Column("provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("volatility", TableInfo.Column("volatility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("min_bet", TableInfo.Column("min_bet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("max_bet", TableInfo.Column("max_bet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("theme", TableInfo.Column("theme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("reels", TableInfo.Column("reels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("lines", TableInfo.Column("lines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("rtr", TableInfo.Column("rtr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("rtp", TableInfo.Column("rtp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("max_payout", TableInfo.Column("max_payout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("bottom_ribbon", TableInfo.Column("bottom_ribbon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("launch_type", TableInfo.Column("launch_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("age_category", TableInfo.Column("age_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGamesDetails: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesGamesDetails: HashSet<TableInfo.Index> = HashSet(0)
        val _infoGamesDetails: TableInfo = TableInfo("games_details", _columnsGamesDetails,
            _foreignKeysGamesDetails, _indicesGamesDetails)
        val _existingGamesDetails: TableInfo = read(db, "games_details")
        if (!_infoGamesDetails.equals(_existingGamesDetails)) {
          return RoomOpenHelper.ValidationResult(false, """
              |games_details(com.pelvevan.casino.data.persistence.entity.GameDetailsEntity).
              | Expected:
              |""".trimMargin() + _infoGamesDetails + """
              |
              | Found:
              |""".trimMargin() + _existingGamesDetails)
        }
        val _columnsProviders: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsProviders.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("translatedName", TableInfo.Column("translatedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProviders: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesProviders: HashSet<TableInfo.Index> = HashSet(0)
        val _infoProviders: TableInfo = TableInfo("providers", _columnsProviders,
            _foreignKeysProviders, _indicesProviders)
        val _existingProviders: TableInfo = read(db, "providers")
        if (!_infoProviders.equals(_existingProviders)) {
          return RoomOpenHelper.ValidationResult(false, """
              |providers(com.pelvevan.casino.data.persistence.entity.ProviderEntity).
              | Expected:
              |""".trimMargin() + _infoProviders + """
              |
              | Found:
              |""".trimMargin() + _existingProviders)
        }
        val _columnsFavoriteGameIds: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsFavoriteGameIds.put("game_id", TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteGameIds: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFavoriteGameIds: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFavoriteGameIds: TableInfo = TableInfo("favorite_game_ids",
            _columnsFavoriteGameIds, _foreignKeysFavoriteGameIds, _indicesFavoriteGameIds)
        val _existingFavoriteGameIds: TableInfo = read(db, "favorite_game_ids")
        if (!_infoFavoriteGameIds.equals(_existingFavoriteGameIds)) {
          return RoomOpenHelper.ValidationResult(false, """
              |favorite_game_ids(com.pelvevan.casino.data.persistence.entity.FavoriteGameEntryEntity).
              | Expected:
              |""".trimMargin() + _infoFavoriteGameIds + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteGameIds)
        }
        val _columnsSearchSuggestionsIds: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsSearchSuggestionsIds.put("game_id", TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 2 places player_id second in the composite key. Reordering the PRIMARY KEY
        // clause in the CREATE statement without changing these positions makes validation fail.
        _columnsSearchSuggestionsIds.put("player_id", TableInfo.Column("player_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchSuggestionsIds.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchSuggestionsIds: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSearchSuggestionsIds: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSearchSuggestionsIds: TableInfo = TableInfo("search_suggestions_ids",
            _columnsSearchSuggestionsIds, _foreignKeysSearchSuggestionsIds,
            _indicesSearchSuggestionsIds)
        val _existingSearchSuggestionsIds: TableInfo = read(db, "search_suggestions_ids")
        if (!_infoSearchSuggestionsIds.equals(_existingSearchSuggestionsIds)) {
          return RoomOpenHelper.ValidationResult(false, """
              |search_suggestions_ids(com.pelvevan.casino.data.persistence.entity.SearchSuggestionsIdsEntryEntity).
              | Expected:
              |""".trimMargin() + _infoSearchSuggestionsIds + """
              |
              | Found:
              |""".trimMargin() + _existingSearchSuggestionsIds)
        }
        val _columnsLastPlayedIds: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsLastPlayedIds.put("game_id", TableInfo.Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastPlayedIds.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLastPlayedIds: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLastPlayedIds: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLastPlayedIds: TableInfo = TableInfo("last_played_ids", _columnsLastPlayedIds,
            _foreignKeysLastPlayedIds, _indicesLastPlayedIds)
        val _existingLastPlayedIds: TableInfo = read(db, "last_played_ids")
        if (!_infoLastPlayedIds.equals(_existingLastPlayedIds)) {
          return RoomOpenHelper.ValidationResult(false, """
              |last_played_ids(com.pelvevan.casino.data.persistence.entity.LastPlayedIdsEntryEntity).
              | Expected:
              |""".trimMargin() + _infoLastPlayedIds + """
              |
              | Found:
              |""".trimMargin() + _existingLastPlayedIds)
        }
        val _columnsCrossRef: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsCrossRef.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCrossRef.put("game_id", TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCrossRef.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default text "0" mirrors DEFAULT 0 for both provider_id and is_live in the
        // cross-reference CREATE statement.
        _columnsCrossRef.put("provider_id", TableInfo.Column("provider_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrossRef.put("is_live", TableInfo.Column("is_live", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCrossRef.put("display_sections", TableInfo.Column("display_sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCrossRef: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCrossRef: TableInfo = TableInfo("game_details_and_category_cross_ref",
            _columnsCrossRef, _foreignKeysCrossRef, _indicesCrossRef)
        val _existingCrossRef: TableInfo = read(db, "game_details_and_category_cross_ref")
        if (!_infoCrossRef.equals(_existingCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, """
              |game_details_and_category_cross_ref(com.pelvevan.casino.data.persistence.entity.GameDetailsCategoryProviderCrossRefEntity).
              | Expected:
              |""".trimMargin() + _infoCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingCrossRef)
        }
        // Reached only when all eight tables match, and only then does the open continue normally.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0c828e3df09e84b9d29c41fc71d0b150", "c373ae29d30f80346127797a395b05ca")
    // Passes the context, file name and the RoomOpenHelper callback, so the create, upgrade and
    // open events of the underlying SQLite helper are routed into the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Whichever factory the configuration carries builds the actual helper, and the database class
    // opens connections through this returned object.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No auto-migration ships for versions 1 to 15, so a file older than 15 has no migration path
   * and takes the destructive fallback that CasinoDatabaseFactory sets up.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // A new empty list is returned on each call, and the specs map passed in is not read.
    val migrations: MutableList<Migration> = ArrayList()
    return migrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Empty, so the builder is never required to supply an auto-migration spec instance.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Every DAO class is mapped to an empty list, which declares that none of them needs a type
   * converter instance supplied to the builder.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(BannerWriteDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BannerDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GameDetailsDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProviderDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(FavoriteGameDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ConfigDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GameDetailsUpsertDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GameCategoryCrossRefDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * gameDao returns the single BannerDaoImpl held in _bannerDao, typed as BannerDao.
   */
  public override fun gameDao(): BannerDao = _bannerDao.value

  /**
   * sessionDao returns the CategoryDaoImpl held in _categoryDao, typed as BannerWriteDao.
   */
  public override fun sessionDao(): BannerWriteDao = _categoryDao.value

  /**
   * walletDao returns the GameDetailsDaoImpl held in _gameDetailsDao.
   */
  public override fun walletDao(): GameDetailsDao = _gameDetailsDao.value

  /**
   * bonusDao returns the FavoriteGameDaoImpl held in _favoriteGameDao.
   */
  public override fun bonusDao(): FavoriteGameDao = _favoriteGameDao.value

  /**
   * favoriteDao returns the GameCategoryCrossRefDaoImpl held in _gameCategoryCrossRefDao.
   */
  public override fun favoriteDao(): GameCategoryCrossRefDao =
      _gameCategoryCrossRefDao.value

  /**
   * historyDao returns the GameDaoImpl held in _lastPlayedDao, typed as GameDetailsUpsertDao.
   */
  public override fun historyDao(): GameDetailsUpsertDao = _lastPlayedDao.value

  /**
   * providerDao returns the ProviderDaoImpl held in _providerDao.
   */
  public override fun providerDao(): ProviderDao = _providerDao.value

  /**
   * settingsDao returns the SearchSuggestionDaoImpl held in _searchSuggestionDao, typed as
   * ConfigDao.
   */
  public override fun settingsDao(): ConfigDao = _searchSuggestionDao.value
}
