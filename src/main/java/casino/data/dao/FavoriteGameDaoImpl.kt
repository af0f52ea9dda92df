package casino.data.dao

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import app.cache.entity.FavoriteGameEntryEntity

/**
 * Each call builds a callable bound to this instance, which reads the adapters declared here.
 */
class FavoriteGameDaoImpl(val database: CasinoDatabase_Impl) : FavoriteGameDao {
    val insertAdapter = FavoriteGameAdder(database)
    val deleteAdapter = FavoriteGameInserter(database)
    val updateAdapter = FavoriteGameDeleter(database)
    val upsertAdapter = ClearFavoriteGamesStatement(database)
    override fun observeFavoriteIds(id: Long): Oc.b0_2<FavoriteGameEntryEntity?> {
        // One bind slot matches the single game_id placeholder bound on the next line.
        val query = n2.w_2.i(1, "SELECT * FROM favorite_game_ids WHERE game_id=?")
        query.p0(1, id)
        return Oc.b0_2(
            n2.b_2(
                database,
                arrayOf("favorite_game_ids"),
                FavoriteGameByIdQuery(this@FavoriteGameDaoImpl, query),
                null
            )
        )
    }

    override suspend fun clearFavorites(): Unit = n2.f_2.b(
        database,
        ClearSearchSuggestionsTask(this@FavoriteGameDaoImpl),
    )

    override suspend fun upsertFavorite(entity: ArrayList<FavoriteGameEntryEntity>): Unit = n2.f_2.b(
        database,
        InsertSuggestionsTask(this@FavoriteGameDaoImpl, entity),
    )

    override suspend fun getAllFavoriteIds(): List<FavoriteGameEntryEntity> {
        val query = n2.w_2.i(0, "SELECT * FROM favorite_game_ids")
        return n2.f_2.a(
            database,
            CancellationSignal(),
            FavoriteGameIdsQuery(this@FavoriteGameDaoImpl, query)
        )
    }

    /**
     * Only the id is passed, so removing a favorite needs no loaded entity.
     */
    override suspend fun removeFavorite(id: Long): Unit = n2.f_2.b(
        database,
        DeleteFavoriteByIdTask(this@FavoriteGameDaoImpl, id),
    )

    /**
     * Takes one entity, while upsertFavorite takes a list.
     */
    override suspend fun insertFavorites(entity: FavoriteGameEntryEntity): Unit = n2.f_2.b(
        database,
        RemoveFavoriteGameTask(this@FavoriteGameDaoImpl, entity),
    )
}
