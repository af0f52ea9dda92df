/*
 * Adds three per-lookup bindings in the root scope for DateRangeBalanceProvider,
 * TransactionHistoryProvider and DateRangePageProvider, each attached through
 * FactoryInstanceFactory and indexPrimaryType. No instance exists until one of these types is
 * resolved, and each resolution creates a new object. The qualifier, kind and empty
 * secondary-types list are shared locals, so all three entries are keyed the same way and differ
 * only in type and definition class.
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

import app.di.LoggingServiceDefinitions
import app.di.NetworkServiceDefinitions
import app.di.ScreenServiceDefinitions
import ga.DateRangeBalanceProvider
import ga.DateRangePageProvider
import ga.TransactionHistoryProvider
import kotlin.reflect.KClass

/**
 * Registers three providers, all with the Factory kind and FactoryInstanceFactory, so none of them goes through a
 * module._createdAtStart check or module.c.
 */
class ServicesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val factory = Kind.Factory
        val attributes = emptyList<KClass<*>>()
        // Each app.di definition class is built with 1, and what that selects is decided inside
        // those classes.
        val definition = LoggingServiceDefinitions(1)
        val beanDefinition = BeanDefinition(rootQualifier, DateRangeBalanceProvider::class, null, definition, factory, attributes)
        val factoryDefinition = FactoryInstanceFactory(beanDefinition)
        // Keyed by primary type, no qualifier and root scope; with no secondary types, callers
        // must ask for the exact provider type.
        module.indexPrimaryType(factoryDefinition)
        val definition2 = NetworkServiceDefinitions(1)
        val beanDefinition2 = BeanDefinition(rootQualifier, TransactionHistoryProvider::class, null, definition2, factory, attributes)
        val factoryDefinition2 = FactoryInstanceFactory(beanDefinition2)
        module.indexPrimaryType(factoryDefinition2)
        val definition3 = ScreenServiceDefinitions(1)
        val beanDefinition3 = BeanDefinition(rootQualifier, DateRangePageProvider::class, null, definition3, factory, attributes)
        val factoryDefinition3 = FactoryInstanceFactory(beanDefinition3)
        module.indexPrimaryType(factoryDefinition3)
        return
    }
}
