/*
 * Opens or closes the product buttons. Opening sets the flag and shows the view before sliding in.
 * Closing only starts the slide-out and leaves the flag and visibility unchanged.
 */
package app.pager

import android.view.View
import app.ui.binding.BottomMenuBinding
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu

class ProductsToggleHandler(
    private val menu: BottomMenu,
    private val binding: BottomMenuBinding,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val defaultPages = BottomMenu.defaultPages
        if (menu.productsVisible) {
            binding.productsButtons.startAnimation(menu.slideOutAnimation)
        } else {
            // The view is made visible before the slide-in starts, so the animation runs on a
            // shown view.
            menu.productsVisible = true
            binding.productsButtons.visibility = if (menu.productsVisible) View.VISIBLE else View.GONE
            binding.productsButtons.startAnimation(menu.slideInAnimation)
        }
    }
}
