/*
 * Turns a kind number into one of two objects, each wired from a single scope lookup. The caller's
 * parameters are never read.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel
import com.pelvevan.domain.models.auth.RegisterDataBundle
import geo.location.VelveTecLocationManager
import velvetec.attempt.AttemptPollOwner

/**
 * Kind 0 builds a MultiSelectRegisterViewModel over a RegisterDataBundle; any other kind builds an
 * AttemptPollOwner over VelveTecLocationManager.
 */
class RegisterViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Only 0 is matched; every other value, positive or negative, reaches the else branch.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any = when (kind) {
        0 -> {
            // The RegisterDataBundle comes from the scope. Whether this view model shares it with
            // the other factories that resolve RegisterDataBundle depends on how that type is
            // registered.
            val registerDataBundle: RegisterDataBundle = `$this$viewModel`.get(RegisterDataBundle::class, null, null)
            MultiSelectRegisterViewModel(registerDataBundle = registerDataBundle)
        }

        else -> {
            val velveTecLocationManager: VelveTecLocationManager =
                `$this$viewModel`.get(VelveTecLocationManager::class, null, null)
            AttemptPollOwner(
                velveTecLocationManager = velveTecLocationManager,
            )
        }
    }
}
