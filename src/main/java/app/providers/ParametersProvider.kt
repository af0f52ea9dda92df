package app.providers

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters that a screen hands to its view model; kind 1: the game screen's game id and
 * demo flag, from the extras GameActivity.GameLauncher puts on the intent.
 */
class ParametersProvider(private val owner: Any, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        1 -> {
            val intent = (owner as Activity).intent
            parametersOf(intent.getLongExtra("EXTRA_GAME_ID", 0L), intent.getBooleanExtra("EXTRA_IS_DEMO", false))
        }
        else -> error("unknown parameters kind $kind")
    }
}
