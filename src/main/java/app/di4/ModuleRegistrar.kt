package app.di4

import app.analytics2.AccountIdReporter
import app.analytics2.AnalyticsReporter
import app.analytics2.AnalyticsTracker
import app.analytics2.UserIdTracker
import app.di2.MediaDefinitions
import app.di2.ServiceDefinitions
import kotlin.jvm.functions.Function1

/**
 * Registers four Singleton definitions: AnalyticsTracker, AnalyticsReporter, AccountIdReporter and
 * UserIdTracker. Each has no qualifier and an empty list.
 */
class ModuleRegistrar : Function1<ee.a_2, Unit> {
    override fun invoke(module: ee.a_2) {
        val beanDefinition = be.b_2(
            he.b_2.c,
            AnalyticsTracker::class,
            null,
            CacheRefreshContinuation(0),
            be.d_2.Singleton,
            emptyList()
        )
        val definitionX = ce.f_2(beanDefinition, 0)
        module.b(definitionX)
        // Singletons of a module created at start are also queued for eager creation
        if (module.a) {
            module.c(definitionX)
        }
        val beanDefinition2 = be.b_2(
            he.b_2.c,
            AnalyticsReporter::class,
            null,
            ActionButtonArgs(0),
            be.d_2.Singleton,
            emptyList()
        )
        val definitionY = ce.f_2(beanDefinition2, 0)
        module.b(definitionY)
        // This follows the first entry: module.b always runs, then module.c runs only when
        // module.a is set. Any added singleton should keep that order.
        if (module.a) {
            module.c(definitionY)
        }
        val beanDefinition3 = be.b_2(
            he.b_2.c,
            AccountIdReporter::class,
            null,
            MediaDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val definition1 = ce.f_2(beanDefinition3, 0)
        module.b(definition1)
        if (module.a) {
            module.c(definition1)
        }
        val beanDefinition4 = be.b_2(
            he.b_2.c,
            UserIdTracker::class,
            null,
            ServiceDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val definition2 = ce.f_2(beanDefinition4, 0)
        module.b(definition2)
        if (module.a) {
            module.c(definition2)
        }
    }
}
