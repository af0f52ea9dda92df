/*
 * Passes the given filter option, including null, straight to publishResult without checking it.
 */
package app.home

import app.api.ResultSink
import app.casino.games.FilterOption

class HomeScreenCategorySaver(private val homeScreenCategoryRepository: ResultSink) {

    suspend fun saveHomeScreenCategory(filterOption: FilterOption?) {
        homeScreenCategoryRepository.publishResult(filterOption)
    }
}
