package app.di3

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module

object DiModules {
    @JvmField
    val authModule: Module = module { module: Module ->
        val lambda = ComponentFactory2(0)
        // Registered as Factory with no qualifier and no extra types, so each lookup builds a new
        // NoOpActivityHook.
        val totalArgs = ce.a_2(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ActivityHook::class,
                null,
                lambda,
                Kind.Factory,
                emptyList()
            ),
            0
        )
        module.indexPrimaryType(totalArgs)
    }
}
