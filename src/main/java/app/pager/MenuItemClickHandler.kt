/*
 * Two small callbacks: a view click handler that sends the Menu route to the bottom menu's
 * listener, and a binder that puts already styled text into a Material text view.
 */
package app.pager

import android.text.Spanned
import android.view.View
import app.navigation.NavRoute
import com.google.android.material.textview.MaterialTextView
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu

class MenuItemClickHandler(
    private val owner: BottomMenu,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val defaultPages = BottomMenu.defaultPages
        owner.listener.invoke(NavRoute.Menu)
    }
}

class SpannedTextBinder(
    private val text: Spanned,
) : Function1<MaterialTextView, Unit> {
    override fun invoke(view: MaterialTextView) {
        view.text = text
    }
}
