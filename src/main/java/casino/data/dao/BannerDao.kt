package casino.data.dao

interface BannerDao {
    suspend fun getAllBanners(): List<Banner>

    suspend fun insertBanner()

    /**
     * An ArrayList is passed as given, so duplicate banners are not removed.
     */
    suspend fun insertBanners(banners: ArrayList<Banner>)
}
