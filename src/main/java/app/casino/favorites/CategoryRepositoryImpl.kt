/*
 * Returns the category list sorted by orderId, fetched from the casino API and cached when a
 * refresh is forced, otherwise read from the cache. Each fetched item is mapped to a Category: its
 * slug picks the type, the current brand picks which name is shown, and the crash category gets
 * orderId 0 so it sorts ahead of any positive orderId.
 */
package app.casino.favorites

import app.betting.Brand
import app.api.NotificationApi
import network.api.CasinoApi
import app.casino.cache.CategoryListQuery
import casino.dto.fromRawValue
import com.pelvevan.casino.domain.model.Category
import timber.log.Timber

class CategoryRepositoryImpl(
    private val casinoService: CasinoApi,
    private val categoryCache: CategoryListQuery
) : NotificationApi {

    /**
     * Without forceRefresh an empty cache throws instead of falling back to the network; the cache
     * holds the unsorted list, so sorting is applied on both paths.
     */
    override suspend fun fetchCategories(forceRefresh: Boolean): List<Category> =
        (if (forceRefresh) fetchCategories() else categoryCache.get()
            ?: throw IllegalStateException("no value in cache"))
            .sortedWith(CategoryOrderComparator())
            .also { Timber.d("*CAT* received categories: $it") }

    private suspend fun fetchCategories() =
        casinoService.getCategories()
            .map {
                val categoryType =
                    when (it.slug) {
                        "crash-games" -> Category.CategoryType.CrashCategoryType
                        "banner-games-crash" -> Category.CategoryType.BannerCrashCategoryType
                        else -> Category.CategoryType.fromRawValue(it.slug)
                    }
                // Missing isLive and enabled default to false; display sections match item tags
                // ignoring case, unknown ones are dropped, and a null list stays null.
                Category(
                    id = it.id,
                    type = categoryType,
                    name = when (Brand.current().ordinal) {
                        // The first brand shows the translated category name
                        0 -> it.translatedName
                        // Brand ordinals 1 to 3 show the raw name; any other ordinal throws and
                        // fails the whole fetch.
                        1, 2, 3 -> it.name
                        else -> throw NoWhenBranchMatchedException()
                    },
                    bannerUrl = it.mobileBanner,
                    orderId = if (categoryType == Category.CategoryType.CrashCategoryType) 0 else it.orderId,
                    imageUrl = it.imageUrl,
                    mobileImageUrl = it.mobileImageUrl,
                    isLive = it.isLive ?: false,
                    displaySections = it.displaySections
                        ?.mapNotNull { section ->
                            Category.CategoryItem.values().find { item ->
                                item.tag.equals(
                                    section,
                                    ignoreCase = true
                                )
                            }
                        },
                    enabled = it.enabled ?: false
                )
            }
            .also { categoryCache.put(it) }
}
