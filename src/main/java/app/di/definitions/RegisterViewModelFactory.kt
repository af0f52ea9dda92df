package app.di.definitions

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
) : Function2<ie.a_2, fe.a_2, Any> {
    /**
     * Neither branch reads the second argument.
     */
    override fun invoke(`$this$viewModel`: ie.a_2, `it`: fe.a_2): Any = when (kind) {
        0 -> {
            val registerDataBundle: RegisterDataBundle = `$this$viewModel`.a(RegisterDataBundle::class, null, null)
            MultiSelectRegisterViewModel(registerDataBundle = registerDataBundle)
        }

        else -> {
            val velveTecLocationManager: VelveTecLocationManager =
                `$this$viewModel`.a(VelveTecLocationManager::class, null, null)
            AttemptPollOwner(
                velveTecLocationManager = velveTecLocationManager,
            )
        }
    }
}
