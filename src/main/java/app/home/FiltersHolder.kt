package app.home

import app.api.ItemRepository

/**
 * Keeps its ItemRepository private and declares no members.
 */
class FiltersHolder(private val filtersRepository: ItemRepository)
