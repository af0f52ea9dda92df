package casino.data.dao

interface BannerWriteDao {

    suspend fun deleteBanner()

    suspend fun deleteAllBanners()

    /**
     * The banners arrive as an ArrayList, so duplicates are not removed before the update.
     */
    suspend fun updateBanners(banners: ArrayList<Banner>)
}
