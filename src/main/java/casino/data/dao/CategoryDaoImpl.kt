package casino.data.dao

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import entity.BannerEntity

/**
 * Each call builds a callable bound to this instance, which reads the adapters declared here.
 */
class CategoryDaoImpl(val database: CasinoDatabase_Impl) : BannerWriteDao {
    val insertAdapter = ProviderInserter(database)
    val deleteAdapter = ProviderDeleter(database)
    override suspend fun deleteBanner(): List<BannerEntity> {
        // Zero bind slots because the SQL has no placeholder; rows come back sorted by order_id.
        val query = n2.w_2.i(0, "SELECT * FROM categories ORDER BY order_id")
        return n2.f_2.a(
            database,
            CancellationSignal(),
            ProviderListQuery(this@CategoryDaoImpl, query)
        )
    }

    override suspend fun deleteAllBanners(): Unit = n2.f_2.b(
        database,
        ProviderDeleteAllCallable(this@CategoryDaoImpl),
    )

    override suspend fun updateBanners(entity: ArrayList<BannerEntity>): Unit = n2.f_2.b(
        database,
        ProviderInsertAllCallable(this@CategoryDaoImpl, entity),
    )
}
