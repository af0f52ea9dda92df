/*
 * When an animation ends, the menu's products flag is cleared and the product buttons are hidden;
 * start and repeat events do nothing.
 */
package app.pager

import android.view.View
import android.view.animation.Animation
import app.ui.binding.BottomMenuBinding
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu

class ProductsAnimationListener(
    private val menu: BottomMenu,
    private val binding: BottomMenuBinding,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        menu.productsVisible = false
        // The flag was set to false just above, so this always resolves to GONE.
        binding.productsButtons.visibility = if (menu.productsVisible) View.VISIBLE else View.GONE
    }
    override fun onAnimationRepeat(animation: Animation) = Unit
}
