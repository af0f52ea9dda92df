/*
 * Caches categories in the local database and converts rows to and from Category. fetchRemote
 * decodes the type string with CategoryType.fromRawValue and turns the colon-joined display
 * sections into CategoryItem values. storeRemote encodes both back and replaces the whole table in
 * one transaction. The two encodings must stay in step, or a stored list will not read back as it
 * was written.
 */
package app.casino.cache

import androidx.room.withTransaction
import app.cache.entity.CategoryEntity
import app.session.SessionComponent
import casino.data.dao.BannerWriteDao
import casino.dto.fromRawValue
import com.pelvevan.casino.data.persistence.CasinoDatabase
import com.pelvevan.casino.domain.model.Category
import com.pelvevan.casino.domain.model.Category.CategoryItem
import com.pelvevan.casino.domain.model.Category.CategoryType

/**
 * The session component's sessionStore becomes the dispatcher of the CategoryListQuery base class.
 */
class CategoryRepository(
    dispatcherProvider: SessionComponent,
    val categoryEntityDao: BannerWriteDao,
    val database: CasinoDatabase
): CategoryListQuery(dispatcherProvider.sessionStore) {

    /**
     * Empties the table through deleteAllBanners, the same call storeRemote makes before it
     * writes.
     */
    override suspend fun clearRemote() {
        categoryEntityDao.deleteAllBanners()
    }

    /**
     * Rows come from the DAO's deleteBanner call. A null type stays null, and a null isLive reads
     * as false. displaySections is split on ':', and each part is kept only when some CategoryItem
     * tag equals it, ignoring case. So "a:b" where only b matches gives a one-item list, and
     * unmatched parts are dropped rather than causing a failure.
     */
    override suspend fun fetchRemote(): List<Category> = categoryEntityDao.deleteBanner().map { category ->
        Category(
            id = category.id,
            type = category.type?.let { CategoryType.fromRawValue(it) },
            name = category.name,
            bannerUrl = category.bannerUrl,
            orderId = category.orderId,
            imageUrl = category.imageUrl,
            mobileImageUrl = category.mobileImageUrl,
            isLive = category.isLive ?: false,
            displaySections = category.displaySections?.split(":")?.mapNotNull { s ->
                CategoryItem.entries.firstOrNull { it.tag.equals(s, ignoreCase = true) }
            },
            enabled = category.enabled
        )
    }

    /**
     * These raw type strings are what fetchRemote passes to CategoryType.fromRawValue.
     * CustomCategoryType stores its own value, and a null enabled is stored as false.
     */
    override suspend fun storeRemote(result: List<Category>) {
        // With no else branch, this when must cover every CategoryType, so a new type will not
        // compile until it has a string here. Display sections are joined with ':', the separator
        // fetchRemote splits on.
        val entities = result.map { category ->
            CategoryEntity(
                id = category.id,
                type = category.type?.let { t ->
                    when (t) {
                        is CategoryType.AllCategoryType -> "all"
                        is CategoryType.SlotGamesCategoryType -> "slot-games"
                        is CategoryType.TableGamesCategoryType -> "table-games"
                        is CategoryType.LiveDealerCategoryType -> "live-dealer"
                        is CategoryType.VideoPokerCategoryType -> "video-poker"
                        is CategoryType.Featured1CategoryType -> "featured1"
                        is CategoryType.CustomCategoryType -> t.value
                        // These three are matched by equality, without is, because each is a
                        // single object.
                        CategoryType.BannerGamesCategoryType -> "banner-games"
                        CategoryType.CrashCategoryType -> "crash-games"
                        CategoryType.BannerCrashCategoryType -> "banner-games-crash"
                    }
                },
                name = category.name,
                bannerUrl = category.bannerUrl,
                orderId = category.orderId,
                imageUrl = category.imageUrl,
                mobileImageUrl = category.mobileImageUrl,
                isLive = category.isLive ?: false,
                displaySections = category.displaySections?.joinToString(separator = ":") { it.tag },
                enabled = category.enabled == true,
            )
        }
        // Replace all cached categories in one transaction
        database.withTransaction {
            // Deleting first drops categories absent from result. If updateBanners throws, the
            // transaction rolls the delete back and the old rows remain.
            categoryEntityDao.deleteAllBanners()
            categoryEntityDao.updateBanners(ArrayList(entities))
        }
    }
}
