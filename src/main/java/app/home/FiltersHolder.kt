package app.home

import app.api.ItemRepository

/**
 * Holds the filters repository (ItemRepository) for one injection; declares no members.
 */
class FiltersHolder(val filtersRepository: ItemRepository)
