@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import app.auth3.UserRepositoryHolder
import app.usecase.UserUseCase
import app.usecase.UserUseCase2
import org.koin.core.definition.Definition
import withdrawal.usecase.SubmitWithdrawalUseCase
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import kotlinx.coroutines.CoroutineScope
import app.session.SessionComponent

/**
 * This registers SessionComponent and three CoroutineScope factories. The CoroutineScope entries
 * differ only by qualifier (none, MAIN, IO), so a lookup must pass the matching qualifier to get
 * the intended one.
 */
class DispatcherModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Every entry here is declared as a Factory kind, unlike the Singleton APIs in
        // CoreModuleDefinition.
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                SessionComponent::class,
                null,
                ProviderFactory(0),
                Kind.Factory,
                emptyList()
            )))
        // The unqualified CoroutineScope comes from CoroutineContextDefinition(0), which always
        // returns a scope on Dispatchers.Default.
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CoroutineScope::class,
                null,
                CoroutineContextDefinition(0),
                Kind.Factory,
                emptyList()
            )))
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CoroutineScope::class,
                named("MAIN"),
                ProviderDefinition(0),
                Kind.Factory,
                emptyList()
            )))
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CoroutineScope::class,
                named("IO"),
                ConfigProviderDefinition(0),
                Kind.Factory,
                emptyList()
            )))

        // The factories of the other kinds of this module's definition classes, which nothing else
        // registers: built anew on each lookup.
        module.factory<UserUseCase2>(definition = ConfigProviderDefinition(1) as Definition<UserUseCase2>)
        module.factory<UserUseCase>(definition = ProviderDefinition(1) as Definition<UserUseCase>)
        module.factory<SubmitWithdrawalUseCase>(definition = ProviderFactory(1) as Definition<SubmitWithdrawalUseCase>)
        module.factory<UserRepositoryHolder>(definition = CoroutineContextDefinition(1) as Definition<UserRepositoryHolder>)
    }
}
