package app.providers

import android.content.Context
import app.casino.ui.InfoDismissAction
import com.pelvevan.casino.R

/**
 * The initializer of a screen's lazy value; kind 1: the game screen's toolbar corner keeper, with
 * the toolbar's margin from the screen edges.
 */
class LazyValueProvider<T>(private val owner: Any, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> InfoDismissAction((owner as Context).resources.getDimensionPixelSize(R.dimen.game_toolbar_margin)) as T
        else -> error("unknown lazy value kind $kind")
    }
}
