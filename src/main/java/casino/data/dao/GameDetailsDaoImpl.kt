package casino.data.dao

import android.os.CancellationSignal
import app.cache.entity.GameDetailsEntity
import app.casino.games.Volatility
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import java.util.LinkedHashSet
import R.v1_2
import n2.f_2
import n2.w_2
import p2.c_2

@Suppress("UNCHECKED_CAST")
class GameDetailsDaoImpl(
    val __db: CasinoDatabase_Impl,
) : GameDetailsDao {
    val __insertAdapterOfGameDetailsEntity: GameDetailsInsertAdapter = GameDetailsInsertAdapter(this, __db)
    val __updateAdapterOfGameDetailsEntity: GameDetailsUpdateAdapter = GameDetailsUpdateAdapter(this, __db)
    val __preparedStmtOfClearGames: GameDetailsClearStatement = GameDetailsClearStatement(__db)

    /**
     * Enum names are stored as text. Changing these strings breaks reading rows already written.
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
     * This must stay the exact inverse of __Volatility_enumToString. An unrecognised stored value
     * throws rather than falling back to UNKNOWN.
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

    override suspend fun insertGame(game: GameDetailsEntity): Unit =
        f_2.b(__db, GameInsertCallable(this, game))

    override suspend fun deleteGamesByIds(gameIds: LinkedHashSet<Long>) {
        return f_2.b(__db, GameDeleteByIdsCallable(this, gameIds))
    }

    override suspend fun deleteAllGames() {
        return f_2.b(__db, DeleteGameDetailsStatement(this))
    }

    override suspend fun getAllGames(): List<GameDetailsEntity> {
        // order_id sets the display order. In SQLite, rows with a null order_id sort first.
        val _sql: String = "SELECT * FROM games_details ORDER BY order_id"
        val _statement: w_2 = w_2.i(0, _sql)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, GameListQuery(this, _statement))
    }

    override suspend fun getDistinctThemes(): List<String?> {
        // DISTINCT treats nulls as equal, so games without a theme add at most one null entry.
        val _sql: String = "SELECT DISTINCT theme FROM games_details"
        val _statement: w_2 = w_2.i(0, _sql)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, NullableStringListQuery(this, _statement))
    }

    override suspend fun searchGamesByNameAndIds(query: String, providerIds: List<Long>):
            List<GameDetailsEntity> {
        // The query is matched as a substring. Any % or _ typed into it still act as LIKE
        // wildcards, and SQLite LIKE ignores ASCII case by default.
        val _stringBuilder: StringBuilder =
            v1_2.a("SELECT * FROM games_details WHERE name LIKE '%' || ? || '%' AND game_id IN (")
        val _inputSize: Int = providerIds.size
        c_2.a(_stringBuilder, _inputSize)
        _stringBuilder.append(") ORDER BY name")
        val _sql: String = _stringBuilder.toString()
        // The argument count is the list size plus one for the name pattern. The name binds at 1
        // and list items bind from 2 upward. Example: 3 ids give 4 arguments.
        val _statement: w_2 = w_2.i(_inputSize + 1, _sql)
        _statement.d0(1, query)
        var _argIndex = 2
        for (_item in providerIds) {
            _statement.p0(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, GameEntityListQuery(this, _statement))
    }

    override suspend fun getGamesByAgeCategory(ageCategory: String): List<GameDetailsEntity> {
        val _sql: String = "SELECT * FROM games_details WHERE age_category=? ORDER BY order_id"
        val _statement: w_2 = w_2.i(1, _sql)
        _statement.d0(1, ageCategory)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal,
            GameEntityListSnapshot(this, _statement))
    }

    override suspend fun getGameById(gameId: Long): GameDetailsEntity? {
        val _sql: String = "SELECT * FROM games_details WHERE game_id=?"
        val _statement: w_2 = w_2.i(1, _sql)
        _statement.p0(1, gameId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, GameEntityFirstQuery(this, _statement))
    }

    override suspend fun getProviderIdsByAgeCategory(ageCategory: String): List<Long?> {
        val _sql: String = "SELECT DISTINCT provider_id FROM games_details WHERE age_category=? ORDER BY order_id"
        val _statement: w_2 = w_2.i(1, _sql)
        _statement.d0(1, ageCategory)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, LongListQuery(this, _statement))
    }

    override suspend fun searchGamesByNameIdsAndAgeCategory(
        query: String,
        providerIds: List<Long>,
        ageCategory: String
    ): List<GameDetailsEntity> {
        val _stringBuilder: StringBuilder =
            v1_2.a("SELECT * FROM games_details WHERE name LIKE '%' || ? || '%' AND game_id IN (")
        val _inputSize: Int = providerIds.size
        c_2.a(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND age_category = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" ORDER BY name")
        val _sql: String = _stringBuilder.toString()
        // Order is the name pattern, then one slot per list item, then the age category. Example:
        // 2 ids give 1 + 2 + 1 = 4 arguments.
        val _argCount: Int = 1 + _inputSize + 1
        val _statement: w_2 = w_2.i(_argCount, _sql)
        _statement.d0(1, query)
        var _argIndex = 2
        for (_item in providerIds) {
            _statement.p0(_argIndex, _item)
            _argIndex++
        }
        // The age category is the last placeholder, so it binds at _argCount.
        _statement.d0(_argCount, ageCategory)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, GameEntityListLoader(this, _statement))
    }

    override suspend fun getGamesByIds(gameIds: List<Long>): List<GameDetailsEntity> {
        val _stringBuilder: StringBuilder = v1_2.a("SELECT * FROM games_details WHERE game_id IN (")
        val _inputSize: Int = gameIds.size
        c_2.a(_stringBuilder, _inputSize)
        _stringBuilder.append(") ORDER BY order_id")
        val _sql: String = _stringBuilder.toString()
        // There is no leading argument here, so list items bind from 1 and the count equals the
        // list size. Example: 5 ids give 5 arguments.
        val _statement: w_2 = w_2.i(_inputSize, _sql)
        var _argIndex = 1
        for (_item in gameIds) {
            _statement.p0(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, GameListBackupQuery(this, _statement))
    }

    override suspend fun getGamesByCategory(categoryId: Long): List<GameDetailsEntity> {
        // The join yields one row per matching cross-ref, so a game listed twice in the category
        // appears twice. trimMargin strips the leading | markers.
        val _sql: String = """
            |
            |    SELECT * FROM games_details 
            |    INNER JOIN game_details_and_category_cross_ref 
            |    ON game_details_and_category_cross_ref.game_id = games_details.game_id 
            |    WHERE game_details_and_category_cross_ref.category_id = ? 
            |    ORDER BY games_details.order_id
            |    
        """.trimMargin()
        val _statement: w_2 = w_2.i(1, _sql)
        _statement.p0(1, categoryId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, GameDetailsQuery(this, _statement))
    }
}
