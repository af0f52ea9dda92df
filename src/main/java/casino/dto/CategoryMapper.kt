/*
 * Turns a raw category string into a category type. Nine exact strings map to fixed types, and any
 * other value becomes a CustomCategoryType holding the raw string, so unknown input never fails.
 */
package casino.dto

import com.pelvevan.casino.domain.model.Category

internal fun Category.CategoryType.Companion.fromRawValue(rawValue: String): Category.CategoryType {
    // Matching is exact and case-sensitive, so "Slot-Games" misses "slot-games" and yields
    // CustomCategoryType("Slot-Games").
    return when (rawValue) {
        "all" -> Category.CategoryType.AllCategoryType
        "slot-games" -> Category.CategoryType.SlotGamesCategoryType
        "crash-games" -> Category.CategoryType.CrashCategoryType
        "table-games" -> Category.CategoryType.TableGamesCategoryType
        "live-dealer" -> Category.CategoryType.LiveDealerCategoryType
        "video-poker" -> Category.CategoryType.VideoPokerCategoryType
        "banner-games" -> Category.CategoryType.BannerGamesCategoryType
        "banner-games-crash" -> Category.CategoryType.BannerCrashCategoryType
        "featured1" -> Category.CategoryType.Featured1CategoryType
        else -> Category.CategoryType.CustomCategoryType(rawValue)
    }
}
