/*
 * Implements GameDetailsDao over the games_details table. Writes go to callables run by
 * CoroutinesRoom.execute inside a transaction. Reads build a RoomSQLiteQuery, bind arguments by
 * 1-based index and run a per-query callable with a CancellationSignal outside a transaction. The
 * DAO also holds the Volatility enum/string converters. The insert and update adapters receive the
 * DAO itself and call its enum-to-string converter when binding a row, so both conversions share
 * one mapping. Queries with a variable id list build their SQL at call time, because the number of
 * placeholders depends on the list size.
 */
package casino.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import androidx.room.util.appendPlaceholders

import android.os.CancellationSignal
import app.cache.entity.GameDetailsEntity
import app.casino.games.Volatility
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import java.util.LinkedHashSet

@Suppress("UNCHECKED_CAST")
class GameDetailsDaoImpl(
    @JvmField val database: CasinoDatabase_Impl,
) : GameDetailsDao {
    /**
     * Both adapters take this DAO as well as the database so their bind methods can call
     * __Volatility_enumToString on it.
     */
    @JvmField val __insertAdapterOfGameDetailsEntity: GameDetailsInsertAdapter = GameDetailsInsertAdapter(this, database)
    @JvmField val __updateAdapterOfGameDetailsEntity: GameDetailsUpdateAdapter = GameDetailsUpdateAdapter(this, database)
    /**
     * Created once per DAO, alongside the adapters, so the clear statement is prepared against the
     * same database.
     */
    @JvmField val __preparedStmtOfClearGames: DeleteGameDetailsStatement = DeleteGameDetailsStatement(database)

    /**
     * Maps each Volatility constant to a string spelled like the constant, which is what the
     * adapters store in the volatility column; MEDIUM_HIGH becomes "MEDIUM_HIGH".
     */
    fun __Volatility_enumToString(_value: Volatility): String = when (_value) {
        Volatility.LOW -> "LOW"
        Volatility.LOW_MEDIUM -> "LOW_MEDIUM"
        Volatility.MEDIUM -> "MEDIUM"
        Volatility.MEDIUM_HIGH -> "MEDIUM_HIGH"
        Volatility.HIGH -> "HIGH"
        Volatility.UNKNOWN -> "UNKNOWN"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value)
    }

    /**
     * Reverse of the enum-to-string mapping. Matching is exact and case-sensitive, so a stored
     * "medium" or any other unlisted text throws IllegalArgumentException instead of producing a
     * value.
     */
    fun __Volatility_stringToEnum(_value: String): Volatility = when (_value) {
        "MEDIUM" -> Volatility.MEDIUM
        "MEDIUM_HIGH" -> Volatility.MEDIUM_HIGH
        "LOW_MEDIUM" -> Volatility.LOW_MEDIUM
        "LOW" -> Volatility.LOW
        "HIGH" -> Volatility.HIGH
        "UNKNOWN" -> Volatility.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * The entity is passed to the callable, which runs inside a write transaction.
     */
    override suspend fun insertGame(game: GameDetailsEntity): Unit =
        CoroutinesRoom.execute(database, true, DeleteGameCallable(this, game)) as Unit

    /**
     * The whole set goes to one callable in one transaction, so a failure rolls back all of it.
     */
    override suspend fun deleteGamesByIds(gameIds: LinkedHashSet<GameDetailsEntity>) {
        return CoroutinesRoom.execute(database, true, DeleteEntitySetCallable(this, gameIds)) as Unit
    }

    override suspend fun deleteAllGames() {
        return CoroutinesRoom.execute(database, true, ClearGamesCallable(this)) as Unit
    }

    /**
     * Sorted by order_id; SQLite puts rows with a NULL order_id first in ascending order.
     */
    override suspend fun getAllGames(): List<GameDetailsEntity> {
        val _sql: String = "SELECT * FROM games_details ORDER BY order_id"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, GameListQuery(this, _statement)) as List<GameDetailsEntity>
    }

    /**
     * The element type is nullable because theme is a nullable column and DISTINCT keeps one NULL
     * entry when any game has no theme.
     */
    override suspend fun getDistinctThemes(): List<String?> {
        val _sql: String = "SELECT DISTINCT theme FROM games_details"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, NullableStringListQuery(this, _statement)) as List<String?>
    }

    /**
     * Matches name as a substring; SQLite LIKE ignores ASCII case by default, and % or _ typed in
     * query act as wildcards because they are not escaped. Each value in providerIds is compared
     * with game_id. Example: query "star" with [3, 7] builds "IN (?,?)" and binds "star" at 1, 3
     * at 2 and 7 at 3.
     */
    override suspend fun searchGamesByNameAndIds(query: String, providerIds: List<Long>):
            List<GameDetailsEntity> {
        val _stringBuilder: StringBuilder =
            StringBuilder("SELECT * FROM games_details WHERE name LIKE '%' || ? || '%' AND game_id IN (")
        val _inputSize: Int = providerIds.size
        // Appends one "?" per list element, comma separated, so the placeholder count always
        // equals the number of values bound below. An empty list gives "IN ()", which SQLite
        // evaluates as false, so no rows return.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") ORDER BY name")
        val _sql: String = _stringBuilder.toString()
        // The extra slot is for the name pattern, which takes index 1 and pushes the list values
        // to start at 2.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize + 1)
        _statement.bindString(1, query)
        var _argIndex = 2
        for (_item in providerIds) {
            _statement.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, GameEntityListQuery(this, _statement)) as List<GameDetailsEntity>
    }

    /**
     * Exact match on age_category, ordered by order_id like getAllGames.
     */
    override suspend fun getGamesByAgeCategory(ageCategory: String): List<GameDetailsEntity> {
        val _sql: String = "SELECT * FROM games_details WHERE age_category=? ORDER BY order_id"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, ageCategory)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
            GameEntityListSnapshot(this, _statement)) as List<GameDetailsEntity>
    }

    /**
     * The result is nullable, so callers must handle a game id with no row.
     */
    override suspend fun getGameById(gameId: Long): GameDetailsEntity? {
        val _sql: String = "SELECT * FROM games_details WHERE game_id=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, gameId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, GameEntityFirstQuery(this, _statement)) as GameDetailsEntity?
    }

    /**
     * DISTINCT with ORDER BY order_id orders on a column left out of the select list, which SQLite
     * permits. The element type is nullable to match a nullable provider_id column.
     */
    override suspend fun getProviderIdsByAgeCategory(ageCategory: String): List<Long?> {
        val _sql: String = "SELECT DISTINCT provider_id FROM games_details WHERE age_category=? ORDER BY order_id"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, ageCategory)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, LongListQuery(this, _statement)) as List<Long?>
    }

    /**
     * Same as searchGamesByNameAndIds with an extra age_category filter. Its placeholder goes
     * after the list, so the argument order is query, every list value, then ageCategory.
     */
    override suspend fun searchGamesByNameIdsAndAgeCategory(
        query: String,
        providerIds: List<Long>,
        ageCategory: String
    ): List<GameDetailsEntity> {
        val _stringBuilder: StringBuilder =
            StringBuilder("SELECT * FROM games_details WHERE name LIKE '%' || ? || '%' AND game_id IN (")
        val _inputSize: Int = providerIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND age_category = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" ORDER BY name")
        val _sql: String = _stringBuilder.toString()
        // One slot for the name pattern, one per list value, one for the age category. With two
        // ids, the count is 4 and ageCategory binds at index 4.
        val _argCount: Int = 1 + _inputSize + 1
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        _statement.bindString(1, query)
        var _argIndex = 2
        for (_item in providerIds) {
            _statement.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Binding at _argCount hits the final placeholder however long the list is.
        _statement.bindString(_argCount, ageCategory)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, GameEntityListLoader(this, _statement)) as List<GameDetailsEntity>
    }

    /**
     * No other argument precedes the list, so the values bind from index 1 and the argument count
     * equals the list size. Results follow order_id, not the order of gameIds.
     */
    override suspend fun getGamesByIds(gameIds: List<Long>): List<GameDetailsEntity> {
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM games_details WHERE game_id IN (")
        val _inputSize: Int = gameIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") ORDER BY order_id")
        val _sql: String = _stringBuilder.toString()
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex = 1
        for (_item in gameIds) {
            _statement.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, GameListBackupQuery(this, _statement)) as List<GameDetailsEntity>
    }

    override suspend fun getGamesByCategory(categoryId: Long): List<GameDetailsEntity> {
        // trimMargin strips everything up to and including each leading "|", giving a plain
        // multi-line statement. SELECT * over the join returns the columns of both tables, and
        // turning each row into a GameDetailsEntity is up to GameDetailsQuery. A game linked to
        // the category by several cross-ref rows appears once per row.
        val _sql: String = """
            |
            |    SELECT * FROM games_details 
            |    INNER JOIN game_details_and_category_cross_ref 
            |    ON game_details_and_category_cross_ref.game_id = games_details.game_id 
            |    WHERE game_details_and_category_cross_ref.category_id = ? 
            |    ORDER BY games_details.order_id
            |    
        """.trimMargin()
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, categoryId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, GameDetailsQuery(this, _statement)) as List<GameDetailsEntity>
    }
}
