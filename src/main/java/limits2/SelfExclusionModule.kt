package limits2

import android.app.Application
import android.content.Context
import app.settings.model.SelfExclusionPeriod
import org.koin.core.module.Module
import org.koin.dsl.bind

// Callbacks for the self-exclusion screen and the context module; [type] selects which one runs
class SelfExclusionModule(private val target: Any?, private val type: Int) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        // Type 0 passes the chosen period to the target callback. Any other type registers the
        // context in the module.
        when (type) {
            0 -> {
                val selfExclusionPeriod = arg as SelfExclusionPeriod
                val action = SelfExclusionAction.OnRadioButtonChecked(selfExclusionPeriod)
                (target as Function1<SelfExclusionAction, Unit>).invoke(action)
            }
            else -> {
                val module = arg as Module
                val context = target as Context
                // Registers the given context as a singleton definition
                if (context is Application) {
                    // An Application is registered under Application::class and then also bound to
                    // Context::class, so both types resolve to it.
                    module.single<Application> { context } bind Context::class
                } else {
                    module.single<Context> { context }
                }
            }
        }
        // Unit is returned for every type.
        return Unit
    }
}
