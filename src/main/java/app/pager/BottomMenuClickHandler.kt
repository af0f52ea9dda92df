/*
 * Callbacks for the bottom menu and form fields. A tab click notifies the menu's listener of its
 * route, moves the selected icon from the previous page to the clicked one, and slides the product
 * buttons out. A field edit reports the field name, the new text and the inverse of a boolean
 * state.
 */
package app.pager

import androidx.compose.runtime.State
import android.view.View
import app.navigation.NavRoute
import app.ui.binding.BottomMenuBinding
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu

class BottomMenuClickHandler(
    private val owner: BottomMenu,
    private val item: NavRoute,
    private val binding: BottomMenuBinding,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val defaultPages = BottomMenu.defaultPages
        owner.listener.invoke(item)
        // The previous page's icon is set to unselected before the clicked item's icon is set to
        // selected.
        owner.getProductItem(owner.previousPage).updateIcon(owner.previousPage, false)
        owner.getProductItem(item).updateIcon(item, true)
        binding.productsButtons.startAnimation(owner.slideOutAnimation)
    }
}

class FieldValueChangeHandler(
    private val onValueChange: (String, String, Boolean) -> Unit,
    private val fieldName: String,
    private val state: State<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // The third argument is the negation of the current state, so a state of true is passed as
        // false.
        onValueChange(fieldName, value, !state.value)
    }
}
