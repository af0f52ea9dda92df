/*
 * Single function object whose behaviour depends on kind: 0 reselects a category inside a home
 * section, and any other value drives the password registration step from a view click.
 */
package app.home2

import android.view.View
import app.casino.games.FilterOption
import app.home.state.HomeSection
import app.register2.RegisterPasswordFragment
import app.ui2.ViewUtils

class ItemLookupFunction(
    val captured: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The argument must be a HomeSection and captured a FilterOption, or the casts throw;
            // non-category sections give null. For example, items [A, B] with B selected stay [A,
            // B], but selecting C clears them to [].
            0 -> {
                val item = p1 as HomeSection
                if (item is HomeSection.CategoriesSection) {
                    val selected = captured as FilterOption
                    // keep the selection only when it contains the selected category
                    val selection = item.selectedItems.takeIf { it.contains(selected) } ?: emptyList()
                    item.copy(selectedItems = selection, selectedCategory = selected)
                } else {
                    null
                }
            }
            else -> {
                // Any other kind needs a View and a RegisterPasswordFragment: it hides the
                // keyboard first, then continues.
                val view = p1 as View
                ViewUtils.hideKeyboard(view)
                (captured as RegisterPasswordFragment).viewModel.onContinueClicked()
                Unit
            }
        }
    }
}
