package casino.data.dao

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import n2.f_2
import n2.w_2

@Suppress("UNCHECKED_CAST")
internal class BannerDaoImpl(
    val __db: CasinoDatabase_Impl,
) : BannerDao {
    val __insertAdapterOfBanner: BannerInsertAdapter = BannerInsertAdapter(__db)
    val __preparedStmtOfDeleteBanners: BannerDeleteStatement = BannerDeleteStatement(__db)

    public override suspend fun insertBanner() {
        return f_2.b(__db, GameDeleteAllCallable(this))
    }

    public override suspend fun insertBanners(banners: ArrayList<Banner>): Unit =
        f_2.b(__db, BannerInsertCallable(this, banners))

    public override suspend fun getAllBanners(): List<Banner> {
        // There is no ORDER BY, so SQLite does not guarantee the order of the banners returned.
        val _sql: String = "SELECT * FROM banners"
        val _statement: w_2 = w_2.i(0, _sql)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, BannerListQuery(this, _statement))
    }
}
