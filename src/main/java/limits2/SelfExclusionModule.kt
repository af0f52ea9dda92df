package limits2

import android.app.Application
import android.content.Context
import app.settings.model.SelfExclusionPeriod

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
                val module = arg as ee.a_2
                val context = target as Context
                // Registers the given context as a singleton definition
                if (context is Application) {
                    // An Application is registered under Application::class and then also bound to
                    // Context::class below, so both types resolve to it.
                    val definition = be.b_2(
                        he.b_2.c,
                        Application::class,
                        null,
                        { context },
                        be.d_2.Singleton,
                        emptyList()
                    )
                    val factory = ce.f_2(definition, 0)
                    module.b(factory)
                    // The factory goes to c only when module.a is set.
                    if (module.a) {
                        module.c(factory)
                    }
                    je.a_2.a(be.e_2(module, factory), Context::class)
                } else {
                    val definition = be.b_2(
                        he.b_2.c,
                        Context::class,
                        null,
                        { context },
                        be.d_2.Singleton,
                        emptyList()
                    )
                    val factory = ce.f_2(definition, 0)
                    module.b(factory)
                    if (module.a) {
                        module.c(factory)
                    }
                }
            }
        }
        // Unit is returned for every type.
        return Unit
    }
}
