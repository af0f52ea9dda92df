package casino.data.dao

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import java.util.LinkedHashSet
import n2.f_2
import n2.w_2

@Suppress("UNCHECKED_CAST")
internal class GameCategoryCrossRefDaoImpl(
    val __db: CasinoDatabase_Impl,
) : GameCategoryCrossRefDao {
    val _upsertionAdapterOfGameDetailsAndCategoryCrossRefEntity: CrossRefUpsertAdapter =
        CrossRefUpsertAdapter(__db)
    val __insertAdapterOfGameDetailsAndCategoryCrossRefEntity: CrossRefInsertAdapter =
        CrossRefInsertAdapter(__db)

    public override suspend fun updateCrossRefs(crossRefs: LinkedHashSet<GameDetailsAndCategoryCrossRefEntity>) {
        return f_2.b(__db, CrossRefInsertCallable(this, crossRefs))
    }

    public override suspend fun deleteAllCrossRefs() {
        return f_2.b(__db, CrossRefDeleteAll(this))
    }

    public override suspend fun countGamesInCategory(categoryId: Long): Int {
        // count(game_id) skips rows whose game_id is null. It gives 0 when the category has no
        // rows.
        val _sql: String =
            "SELECT count(game_id) FROM game_details_and_category_cross_ref WHERE category_id = ?"
        val _statement: w_2 = w_2.i(1, _sql)
        _statement.p0(1, categoryId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, IntScalarQuery(this, _statement))
    }

    public override suspend fun getLiveGameIds(isLive: Boolean): List<Long> {
        val _sql: String =
            "SELECT game_id FROM game_details_and_category_cross_ref WHERE is_live = ?"
        val _statement: w_2 = w_2.i(1, _sql)
        // Booleans are bound as 1 or 0 to match how is_live is compared in SQL.
        _statement.p0(1, if (isLive) 1L else 0L)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, LiveGameIdsQuery(this, _statement))
    }

    public override suspend fun getCategoryIdsForGame(gameId: Long): List<Long> {
        val _sql: String =
            "SELECT category_id FROM game_details_and_category_cross_ref WHERE game_id=?"
        val _statement: w_2 = w_2.i(1, _sql)
        _statement.p0(1, gameId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, CategoryIdsForGameQuery(this, _statement))
    }

    public override suspend fun getLiveProviderIds(isLive: Boolean): List<Long> {
        val _sql: String =
            "SELECT DISTINCT provider_id FROM game_details_and_category_cross_ref WHERE is_live = ?"
        val _statement: w_2 = w_2.i(1, _sql)
        _statement.p0(1, if (isLive) 1L else 0L)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, LiveProviderIdsQuery(this, _statement))
    }

    public override suspend fun getGameIdsByCategoryLimit(categoryId: Long, limit: Int): List<Long>
        {
        val _sql: String =
            "SELECT game_id FROM game_details_and_category_cross_ref WHERE category_id = ? ORDER BY id limit ?"
        // There are two placeholders: the category id binds first, then the limit.
        val _statement: w_2 = w_2.i(2, _sql)
        _statement.p0(1, categoryId)
        // limit is widened to Long before binding. In SQLite a negative LIMIT means no upper
        // bound.
        _statement.p0(2, limit.toLong())
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, CategoryGameIdsQuery(this, _statement))
    }

    public override suspend fun getLiveGameIdsByProvider(isLive: Boolean, providerId: Long):
            List<Long> {
        val _sql: String =
            "SELECT DISTINCT game_id FROM game_details_and_category_cross_ref WHERE is_live = ? AND provider_id = ?"
        val _statement: w_2 = w_2.i(2, _sql)
        _statement.p0(1, if (isLive) 1L else 0L)
        _statement.p0(2, providerId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, ProviderLiveGameIdsQuery(this, _statement))
    }
}
