/*
 * Exposes its ItemRepository as a public property; declares no methods.
 */
package app.home

import app.api.ItemRepository

class FiltersInteractor(
    val filtersRepository: ItemRepository
)
