/*
 * Builds the auth Koin module by hand. It registers ActivityHook in the root scope as a factory
 * whose lambda is ComponentFactory2(0), which produces a NoOpActivityHook. The file-level
 * suppressions and opt-in permit the calls into Koin internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di3

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module

object DiModules {
    @JvmField
    val authModule: Module = module {
        val module: Module = this
        val lambda = ComponentFactory2(0)
        // Kind.Factory with a FactoryInstanceFactory runs the lambda again on every resolution,
        // and the empty list adds no secondary types.
        val totalArgs = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ActivityHook::class,
                null,
                lambda,
                Kind.Factory,
                emptyList()
            )
        )
        // Indexed under ActivityHook only, so just that type resolves to this factory.
        module.indexPrimaryType(totalArgs)
    }
}
