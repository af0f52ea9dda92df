/*
 * Orders categories by ascending orderId, so lower values sort earlier.
 */
package app.casino.favorites

import com.pelvevan.casino.domain.model.Category
import java.util.Comparator

class CategoryOrderComparator : Comparator<Category> {

    override fun compare(lhs: Category, rhs: Category): Int = compareValues(lhs.orderId, rhs.orderId)
}
