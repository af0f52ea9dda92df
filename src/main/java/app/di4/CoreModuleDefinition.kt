/*
 * Registers three root-scope Koin definitions by building BeanDefinition and instance factories
 * directly. The file-level suppression and opt-in let it call Koin internals such as
 * indexPrimaryType and _createdAtStart. TokenApi and CatalogApi are singletons made by
 * QDefinitionFactory and QDefinitionFactoryB. PostCodeApi is a factory made anew on each lookup by
 * PostCodeApiFactory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import org.koin.core.annotation.KoinInternalApi

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import org.koin.core.registry.ScopeRegistry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import app.domain.CatalogApi
import app.domain.TokenApi
import app.callback.MapCallback
import app.receiver.ResultReceiver
import app.api2.PostCodeApi

class CoreModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val tokenApiFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TokenApi::class,
                null,
                QDefinitionFactory(),
                Kind.Singleton,
                emptyList()
            )
        )
        // Indexes the singleton under TokenApi with no qualifier, so an unqualified get of
        // TokenApi finds it.
        module.indexPrimaryType(tokenApiFactory)
        // The singleton is queued for eager creation only when the module is flagged
        // createdAtStart; otherwise it is built on its first request.
        if (module._createdAtStart) module.prepareForCreationAtStart(tokenApiFactory)
        // Adds ResultReceiver and MapCallback as secondary types of the same singleton, so a
        // lookup of either returns that one TokenApi instance.
        KoinDefinition(module, tokenApiFactory).binds(
            arrayOf(
                ResultReceiver::class,
                MapCallback::class,
            )
        )
        val catalogApiFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CatalogApi::class,
                null,
                QDefinitionFactoryB(),
                Kind.Singleton,
                emptyList()
            )
        )
        module.indexPrimaryType(catalogApiFactory)
        if (module._createdAtStart) module.prepareForCreationAtStart(catalogApiFactory)
        // PostCodeApi skips the createdAtStart check and gets no secondary bindings. As a Factory
        // kind, it is built on every lookup.
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PostCodeApi::class,
                null,
                PostCodeApiFactory(),
                Kind.Factory,
                emptyList()
            )
        ))
    }
}
