package app.di4

import app.binding.ViewModelBinder
import app.di.CoreServiceDefinitions
import talrolio.VelriMexViewModel
import kotlin.jvm.functions.Function1
import predicate.IntPairPredicate

/**
 * Each instance registers exactly one definition, chosen by kind. 0 registers IntPairPredicate,
 * and any other value, negatives included, registers VelriMexViewModel.
 */
class ServiceModuleFactory(
    val kind: Int,
) : Function1<ee.a_2, Unit> {
    override fun invoke(module: ee.a_2) {
        when (kind) {
            0 -> {
                val definitions = CoreServiceDefinitions(1)
                // Both branches use the Factory kind, null in the third slot and an empty list,
                // unlike the Singleton entries registered elsewhere.
                val beanDefinition = be.b_2(
                    he.b_2.c,
                    IntPairPredicate::class,
                    null,
                    definitions,
                    be.d_2.Factory,
                    emptyList()
                )
                val definition = ce.a_2(beanDefinition, 0)
                module.b(definition)
                return
            }
            else -> {
                val binder = ViewModelBinder(2)
                val beanDefinition = be.b_2(
                    he.b_2.c,
                    VelriMexViewModel::class,
                    null,
                    binder,
                    be.d_2.Factory,
                    emptyList()
                )
                val definition = ce.a_2(beanDefinition, 0)
                module.b(definition)
                return
            }
        }
    }
}
