/*
 * Holds the items repository used for home screen filters.
 */
package app.home

import app.api.ItemRepository

class FiltersUseCase(
    val filtersRepository: ItemRepository
)
