/*
 * Function object that maps a category item to its tag value.
 */
package app.cache.entity

import com.pelvevan.casino.domain.model.Category

class CategoryIdExtractor : (Category.CategoryItem) -> Any {
    override fun invoke(item: Category.CategoryItem): Any = item.tag
}
