/*
 * Refreshes the view model's preferred language, then reloads banners for the selected category,
 * or for ForYou when none is selected.
 */
package app.home2

import com.pelvevan.domain.models.content.RemoteLocale
import app.casino.games.FilterOption

class LocaleUpdateHandler(private val viewModel: HomeViewModel) {
    suspend fun invoke(locale: RemoteLocale?) {
        // A null locale skips both the lookup and the reload.
        if (locale == null) return
        viewModel.userPreferredLanguage =
            viewModel.getPreferredLanguageUseCase.repository.getPreferredLanguage()
        viewModel.getBanners(viewModel.selectedCategory.value ?: FilterOption.ForYou, true)
    }
}
