/*
 * Implements BannerWriteDao over the categories table by handing Room callables to
 * CoroutinesRoom.execute: one read of all rows ordered by order_id, one call that clears them and
 * one bulk insert. The two callable-only calls run inside a transaction. The read runs outside one
 * and gets a CancellationSignal, so Room can cancel the query along with the coroutine.
 */
package casino.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import app.cache.entity.CategoryEntity

class CategoryDaoImpl(@JvmField val database: CasinoDatabase_Impl) : BannerWriteDao {
    /**
     * Both adapters are built once per DAO from its database, and each callable receives this DAO
     * instance.
     */
    @JvmField val insertAdapter = CategoryInsertAdapter(database)
    @JvmField val deleteAdapter = CategoryDeleteAllQuery(database)
    override suspend fun deleteBanner(): List<CategoryEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM categories ORDER BY order_id", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(),
            ProviderListQuery(this@CategoryDaoImpl, query)
        ) as List<CategoryEntity>
    }

    override suspend fun deleteAllBanners(): Unit = CoroutinesRoom.execute(database, true, ProviderDeleteAllCallable(this@CategoryDaoImpl),
    ) as Unit

    override suspend fun updateBanners(entity: ArrayList<CategoryEntity>): Unit = CoroutinesRoom.execute(database, true, ProviderInsertAllCallable(this@CategoryDaoImpl, entity),
    ) as Unit
}
