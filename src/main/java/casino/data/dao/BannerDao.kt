/*
 * Suspending DAO contract for listing banner entities and inserting them.
 */
package casino.data.dao

import app.cache.entity.BannerEntity

interface BannerDao {
    suspend fun getAllBanners(): List<BannerEntity>

    suspend fun insertBanner()

    suspend fun insertBanners(banners: ArrayList<BannerEntity>)
}
