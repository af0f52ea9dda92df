/*
 * Models one lobby category with a few required fields and many nullable ones. Its type is either
 * one of nine fixed objects or a custom type carrying a string. The sections it appears in are
 * enum values keyed by their tag.
 */
package com.pelvevan.casino.domain.model

/**
 * A casino game category as the lobby shows it.
 */
data class Category(
    val id: Long,
    val type: CategoryType?,
    val name: String,
    val bannerUrl: String?,
    val orderId: Long,
    val imageUrl: String?,
    val mobileImageUrl: String?,
    val isLive: Boolean?,
    val displaySections: List<CategoryItem>?,
    val enabled: Boolean?
) {
    sealed class CategoryType {
        data object AllCategoryType : CategoryType()
        data object SlotGamesCategoryType : CategoryType()
        data object CrashCategoryType : CategoryType()
        data object TableGamesCategoryType : CategoryType()
        data object LiveDealerCategoryType : CategoryType()
        data object VideoPokerCategoryType : CategoryType()
        data object BannerGamesCategoryType : CategoryType()
        data object BannerCrashCategoryType : CategoryType()
        data object Featured1CategoryType : CategoryType()
        /**
         * Unlike the fixed objects, this carries a string, and two instances are equal only when
         * their values are equal.
         */
        data class CustomCategoryType(val value: String) : CategoryType()

        /**
         * The companion is empty, so extension functions can be called on CategoryType itself.
         */
        companion object
    }

    /** The lobby sections a category is displayed in, by the tag the server sends. */
    enum class CategoryItem(val tag: String) {
        CASINO_LOBBY("casino_lobby"),
        HEADER("header"),
        CRASH_GAMES("crash_games")
    }
}
