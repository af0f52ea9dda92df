@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import app.usecase.UserRepositoryFactory
import org.koin.core.definition.Definition
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import app.analytics2.AccountIdReporter
import app.analytics2.AnalyticsReporter
import app.analytics2.AnalyticsTracker
import app.analytics2.UserIdTracker
import app.analytics.sinks.CustomerIoAnalyticsManager
import app.analytics.sinks.FirebaseAnalyticsManager
import app.usecase.AnalyticsDeviceHolder
import app.usecase.UserStatusRefresherHolder

/**
 * Registers six Singleton definitions: AnalyticsTracker, AnalyticsReporter, AccountIdReporter,
 * UserIdTracker, and the two holders App reads at start, AnalyticsDeviceHolder and
 * UserStatusRefresherHolder. Each has no qualifier and an empty list.
 */
class ModuleRegistrar : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AnalyticsTracker::class,
            null,
            CoordinatorDefinition(0),
            Kind.Singleton,
            emptyList()
        )
        val definitionX = SingleInstanceFactory(beanDefinition)
        module.indexPrimaryType(definitionX)
        // Singletons of a module created at start are also queued for eager creation
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(definitionX)
        }
        val beanDefinition2 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AnalyticsReporter::class,
            null,
            SharedStorageDefinition(0),
            Kind.Singleton,
            emptyList()
        )
        val definitionY = SingleInstanceFactory(beanDefinition2)
        module.indexPrimaryType(definitionY)
        // This follows the first entry: module.b always runs, then module.c runs only when
        // module._createdAtStart is set. Any added singleton should keep that order.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(definitionY)
        }
        val beanDefinition3 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AccountIdReporter::class,
            null,
            { FirebaseAnalyticsManager() },
            Kind.Singleton,
            emptyList()
        )
        val definition1 = SingleInstanceFactory(beanDefinition3)
        module.indexPrimaryType(definition1)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(definition1)
        }
        val beanDefinition4 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UserIdTracker::class,
            null,
            { CustomerIoAnalyticsManager() },
            Kind.Singleton,
            emptyList()
        )
        val definition2 = SingleInstanceFactory(beanDefinition4)
        module.indexPrimaryType(definition2)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(definition2)
        }
        val beanDefinition5 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AnalyticsDeviceHolder::class,
            null,
            RepositoryDefinitions0(1),
            Kind.Singleton,
            emptyList()
        )
        val definition5 = SingleInstanceFactory(beanDefinition5)
        module.indexPrimaryType(definition5)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(definition5)
        }
        val beanDefinition6 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UserStatusRefresherHolder::class,
            null,
            SharedStorageDefinition(1),
            Kind.Singleton,
            emptyList()
        )
        val definition6 = SingleInstanceFactory(beanDefinition6)
        module.indexPrimaryType(definition6)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(definition6)
        }

        // The factories of the other kinds of this module's definition classes, which nothing else
        // registers: built anew on each lookup.
        module.factory<UserRepositoryFactory>(definition = CoordinatorDefinition(1) as Definition<UserRepositoryFactory>)
    }
}
