/*
 * Sorts categories by a single key, so layout-named categories come in layout order before any
 * category whose orderId is zero or more.
 */
package app.home

import com.pelvevan.casino.domain.model.Category
import com.pelvevan.domain.models.content.CasinoLobbyLayout

// Categories named in the layout get negative keys in layout order; the others are keyed by their orderId.
class CategoryOrderComparator(private val layoutCategories: List<CasinoLobbyLayout.Category>) :
    Comparator<Category> {
    override fun compare(left: Category, right: Category): Int {
        var leftOrderId = left.orderId
        // Only CustomCategoryType categories can match a layout name; the same lookup is repeated
        // for the right side.
        var index =
            layoutCategories.indexOfFirst { it.name == (left.type as? Category.CategoryType.CustomCategoryType)?.value }
        if (index >= 0) {
            // Example: with 3 layout entries, indexes 0, 1 and 2 get keys -3, -2 and -1, so they
            // stay below zero and keep their layout order.
            leftOrderId = (index - layoutCategories.size).toLong()
        }
        var rightOrderId = right.orderId
        index =
            layoutCategories.indexOfFirst { it.name == (right.type as? Category.CategoryType.CustomCategoryType)?.value }
        if (index >= 0) {
            rightOrderId = (index - layoutCategories.size).toLong()
        }
        // Equal keys compare as 0, so the stable sortedWith keeps their incoming order.
        return compareValues(leftOrderId, rightOrderId)
    }

}
