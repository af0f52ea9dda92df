/*
 * Holds the result sink used for home screen categories.
 */
package app.home

import app.api.ResultSink

class HomeCategoriesUseCase(
    val homeScreenCategoryRepository: ResultSink
)
