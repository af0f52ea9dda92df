/*
 * Declares three suspending DAO calls; two of them take or return CategoryEntity lists.
 */
package casino.data.dao

import app.cache.entity.CategoryEntity

interface BannerWriteDao {

    suspend fun deleteBanner(): List<CategoryEntity>

    suspend fun deleteAllBanners()

    suspend fun updateBanners(banners: ArrayList<CategoryEntity>)
}
