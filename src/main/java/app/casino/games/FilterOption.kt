/*
 * Models the filter choices: ForYou, Favorites, or one Category carried by OtherCategory.
 */
package app.casino.games

import com.pelvevan.casino.domain.model.Category

sealed class FilterOption {
    data object ForYou : FilterOption()
    data class OtherCategory(val category: Category) : FilterOption()
    data object Favorites : FilterOption()
}
