@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import org.koin.core.annotation.KoinInternalApi

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.module.Module as ModuleBuilder
import app.core.lazy.Factory
import app.domain.CatalogApi
import app.domain.TokenApi
import app.di.definition.ModuleDefinition
import app.callback.MapCallback
import app.receiver.ResultReceiver
import di.modules.registerClasses
import app.api2.PostCodeApi

class CoreModuleDefinition : Function1<ModuleBuilder, Unit> {
    override fun invoke(module: ModuleBuilder) {
        // TokenApi is declared as a Singleton. It is also bound to start, which makes it eager,
        // only when the module is created at start.
        val tokenApiFactory = Factory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TokenApi::class,
                null,
                QDefinitionFactory(),
                DefinitionKind.Singleton,
                emptyList()
            ),
            0
        )
        module.declare(tokenApiFactory)
        if (module.createdAtStart) module.bindToStart(tokenApiFactory)
        // ResultReceiver and MapCallback are registered together with the TokenApi definition
        // through a ModuleDefinition that wraps this module.
        registerClasses(
            ModuleDefinition(
                module = module,
                tokenApiFactory
            ), 
            
            ResultReceiver::class,
            MapCallback::class,
        )
        // CatalogApi follows the same pattern: a Singleton that is bound to start only when
        // createdAtStart is set.
        val catalogApiFactory = Factory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CatalogApi::class,
                null,
                QDefinitionFactoryB(),
                DefinitionKind.Singleton,
                emptyList()
            ),
            0
        )
        module.declare(catalogApiFactory)
        if (module.createdAtStart) module.bindToStart(catalogApiFactory)
        // PostCodeApi is a Factory with no start binding, unlike the two Singleton APIs above.
        module.declare(FactoryDefinition(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PostCodeApi::class,
                null,
                FactoryLookupB(),
                DefinitionKind.Factory,
                emptyList()
            ),
            0
        ))
    }
}
