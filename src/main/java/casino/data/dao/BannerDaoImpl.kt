/*
 * Implements BannerDao over Room by handing each call to a callable run through
 * CoroutinesRoom.execute. The two writes run inside a transaction, and the read runs outside one
 * with a cancellation signal. Both adapter fields are built from the same database and exposed as
 * JvmFields for the callables that receive this DAO.
 */
package casino.data.dao

import app.cache.entity.BannerEntity

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl

@Suppress("UNCHECKED_CAST")
internal class BannerDaoImpl(
    @JvmField val database: CasinoDatabase_Impl,
) : BannerDao {
    @JvmField val insertionAdapter: BannerInsertAdapter = BannerInsertAdapter(database)
    @JvmField val deleteAllAdapter: BannerDeleteAllQuery = BannerDeleteAllQuery(database)

    /**
     * Passes true for the transaction flag, so the callable's work commits or rolls back as one
     * unit.
     */
    public override suspend fun insertBanner() {
        return CoroutinesRoom.execute(database, true, GameDeleteAllCallable(this)) as Unit
    }

    public override suspend fun insertBanners(banners: ArrayList<BannerEntity>): Unit =
        CoroutinesRoom.execute(database, true, GameInsertAllCallable(this, banners)) as Unit

    public override suspend fun getAllBanners(): List<BannerEntity> {
        val _sql: String = "SELECT * FROM banners"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // The CancellationSignal lets Room abort the SQLite query if the calling coroutine is
        // cancelled. Acquire gets 0 arguments because the SQL has no placeholders.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, BannerListQuery(this, _statement)) as List<BannerEntity>
    }
}
