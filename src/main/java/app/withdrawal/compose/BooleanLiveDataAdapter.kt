package app.withdrawal.compose

import androidx.lifecycle.J_2

/**
 * Lets a J_2<Boolean> be passed as a suspend (Boolean) -> Unit.
 */
class BooleanLiveDataAdapter(private val target: J_2<Boolean>) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(p1: Boolean) {
        target.j(p1)
    }
}
