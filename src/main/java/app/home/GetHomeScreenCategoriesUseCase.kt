/*
 * Builds the home screen filter list. It loads categories and the lobby layout, keeps enabled
 * categories of the requested live or casino kind that match the tags, and orders them by the
 * layout. It keeps those with a positive session count, then puts the fixed options in front.
 */
package app.home

import app.api.NotificationApi
import app.api.SessionApi
import app.auth3.AuthStatusHolder
import app.betting.Brand
import app.casino.games.FilterOption
import app.domain.LocaleApi
import com.pelvevan.casino.domain.model.Category
import com.pelvevan.domain.models.content.CasinoLobbyLayout
import timber.log.Timber

class GetHomeScreenCategoriesUseCase(
    private val categoryRepository: NotificationApi,
    private val gameRepository: SessionApi,
    private val isUserAuthorizedUseCase: AuthStatusHolder,
    private val contentRepository: LocaleApi,
) {

    suspend fun loadHomeCategories(
        appSupportedFeatures: Boolean,
        isLive: Boolean,
        categoryTag: List<Category.CategoryItem> = listOf(Category.CategoryItem.CASINO_LOBBY),
        pickMatchingTag: Boolean = false,
    ): List<FilterOption> {
        val fusionCategories = categoryRepository.fetchCategories(appSupportedFeatures)

        // The nullable cast turns a null result into an empty order, but any non-null value of
        // another type throws.
        val lobbyLayout = contentRepository.saveLocaleChoice(appSupportedFeatures) as CasinoLobbyLayout?

        val visualCategoriesOrder = if (isLive) {
            lobbyLayout?.liveCasino
        } else {
            lobbyLayout?.casino
        } ?: emptyList()

        // Add only live/casino categories that have at least one game.
        val result: MutableList<FilterOption> = mutableListOf()

        fusionCategories.filter {
            it.isLive == isLive && it.displaySections?.any {
                // When pickMatchingTag is true, any section matches and categoryTag is ignored; a
                // null or empty section list never matches.
                pickMatchingTag || categoryTag.map { it.tag }.contains(it.tag)
            } == true
        }.filter {
            it.enabled == true
        }.sortedWith(CategoryOrderComparator(visualCategoriesOrder)).forEach { category ->
            val session = gameRepository.updateSession(category.id)
            // updateSession runs once per category in sorted order, and only a count above zero
            // adds the category.
            if (session > 0) {
                Timber.d("*CAT* GetHomeScreenCategoryUseCase category ${category.name} has $session games")
                result.add(FilterOption.OtherCategory(category))
            }
        }

        val favorites = if (isUserAuthorizedUseCase.authStatusProvider.isEnabled()) {
            when (Brand.current()) {
                Brand.IWN -> listOf(FilterOption.Favorites)
                else -> emptyList()
            }
        } else {
            emptyList()
        }

        // Favorites comes first only for an authorized user on the IWN brand, then ForYou, then
        // the categories.
        return favorites + listOf(FilterOption.ForYou) + result
    }
}
