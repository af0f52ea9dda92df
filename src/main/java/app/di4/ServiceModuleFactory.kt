/*
 * Writes a single Factory-kind definition into the given module, scoped to the root scope with no
 * qualifier and no secondary types. The BeanDefinition is wrapped in a FactoryInstanceFactory, so
 * Koin runs the definition function on every lookup and keeps no instance. Nothing is queued for
 * creation at start, and the module's created-at-start flag is not consulted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import app.binding.ViewModelBinder
import app.di.CoreServiceDefinitions
import talrolio.VelriMexViewModel
import predicate.IntPairPredicate

/**
 * Each instance registers exactly one definition, chosen by kind. 0 registers IntPairPredicate,
 * and any other value, negatives included, registers VelriMexViewModel.
 */
class ServiceModuleFactory(
    val kind: Int,
) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        when (kind) {
            0 -> {
                // CoreServiceDefinitions(1) is the function Koin calls to build each
                // IntPairPredicate.
                val definitions = CoreServiceDefinitions(1)
                val beanDefinition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    IntPairPredicate::class,
                    null,
                    definitions,
                    Kind.Factory,
                    emptyList()
                )
                val definition = FactoryInstanceFactory(beanDefinition)
                // Only the primary type is indexed, so a lookup by a supertype or interface of
                // IntPairPredicate will not find this definition.
                module.indexPrimaryType(definition)
                return
            }
            else -> {
                // ViewModelBinder(2) plays the same role here, producing a new VelriMexViewModel
                // each time one is requested.
                val binder = ViewModelBinder(2)
                val beanDefinition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    VelriMexViewModel::class,
                    null,
                    binder,
                    Kind.Factory,
                    emptyList()
                )
                val definition = FactoryInstanceFactory(beanDefinition)
                module.indexPrimaryType(definition)
                return
            }
        }
    }
}
