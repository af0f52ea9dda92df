package app.dialogs

import app.base.BaseBindingActivity
import com.pelvevan.casino.ui.screens.game.GameViewModel

/**
 * A dialog's dismiss action; kind 1: the game screen's balance-change dialog, whose dismissal clears
 * the balance change type.
 */
class DialogDismissAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> ((target as BaseBindingActivity<*, *>).viewModel as GameViewModel).resetBalanceChangedType()
            else -> error("unknown dialog dismiss kind $kind")
        }
    }
}
