/*
 * Loads the selectable categories once when created and publishes them through homeCategories,
 * leaving out the ForYou option and the currently selected category. navigation carries the Close
 * request that the sheet turns into a dismissal.
 */
package categorylist

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.casino.games.FilterOption
import app.home.GetHomeScreenCategoriesUseCase
import app.home.HomeCategoriesUseCase
import app.livedata.SingleLiveEvent
import com.pelvevan.casino.domain.model.Category

class CategoryListBottomSheetViewModel(
    private val getHomeScreenCategoryUseCase: GetHomeScreenCategoriesUseCase,
    private val observeSelectedHomeScreenCategoryUseCase: HomeCategoriesUseCase,
    private val isHomeScreen: Boolean
) : BaseViewModel() {

    val navigation = SingleLiveEvent<Navigation>()

    val homeCategories = MutableLiveData<List<FilterOption>>()

    sealed interface Navigation {
        data object Close : Navigation
    }

    init {
        // Loading drives the global progress and errors open a dialog; the list is published only
        // in the action.
        launchWithCallbacks(
            onProgressChanged = ::setGlobalProgressVisibility,
            onError = ::showErrorDialog,
            action = {
                val selectedCategory = observeSelectedHomeScreenCategoryUseCase.homeScreenCategoryRepository.observeResults().value

                getHomeScreenCategoryUseCase.loadHomeCategories(
                    false,
                    isHomeScreen,
                    listOf(Category.CategoryItem.HEADER, Category.CategoryItem.CRASH_GAMES)
                ).filterNot {
                    it is FilterOption.ForYou
                }.filterNot {
                    // The selected category is read once, at load time, so a later selection does
                    // not refilter this list; an entry is dropped only when it is equal to that
                    // value.
                    it == selectedCategory
                }.let {
                    // Set only inside the action, so a load that fails never updates the list.
                    homeCategories.value = it
                }
            }
        )
    }
}
