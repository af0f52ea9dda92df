package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Click callback of [ClickableModifier]: blocks further clicks by clearing [canClick], then runs
 * [onClick]. The modifier's timer sets [canClick] back.
 */
internal class ClickHandler(
    private val onClick: () -> Unit,
    private val canClick: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        canClick.value = false
        onClick()
    }
}
