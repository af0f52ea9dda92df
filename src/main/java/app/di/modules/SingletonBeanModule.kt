/*
 * Registers CasinoApi as a root-scope singleton in a Koin module, using CasinoApiDefinition as the
 * lambda that creates it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di.modules

import org.koin.core.annotation.KoinInternalApi

import app.di6.SingleProviderA as CasinoApiDefinition
import network.api.CasinoApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class SingletonBeanModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val beanDefinition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = CasinoApi::class,
            definition = CasinoApiDefinition(1),
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        // The factory caches the first CasinoApi it creates, so all consumers share one instance.
        // Because secondaryTypes is empty, it resolves only as CasinoApi.
        val factory = SingleInstanceFactory(beanDefinition)
        module.indexPrimaryType(factory)
        // Eager creation happens only when the module is marked createdAtStart.
        if (module._createdAtStart) module.prepareForCreationAtStart(factory)
    }
}
