package app.di4

import app.di.LoggingServiceDefinitions
import app.di.NetworkServiceDefinitions
import app.di.ScreenServiceDefinitions
import ga.DateRangeBalanceProvider
import ga.DateRangePageProvider
import ga.TransactionHistoryProvider
import kotlin.reflect.KClass

/**
 * Registers three providers, all with the Factory kind and ce.a_2, so none of them goes through a
 * module.a check or module.c.
 */
class ServicesModule : (ee.a_2) -> Unit {
    override fun invoke(module: ee.a_2) {
        val rootQualifier = he.b_2.c
        val factory = be.d_2.Factory
        val attributes = emptyList<KClass<*>>()
        // All three definition classes come from app.di and are built with 1, while AppModule2
        // mostly passes 0.
        val definition = LoggingServiceDefinitions(1)
        val beanDefinition = be.b_2(rootQualifier, DateRangeBalanceProvider::class, null, definition, factory, attributes)
        val factoryDefinition = ce.a_2(beanDefinition, 0)
        module.b(factoryDefinition)
        val definition2 = NetworkServiceDefinitions(1)
        val beanDefinition2 = be.b_2(rootQualifier, TransactionHistoryProvider::class, null, definition2, factory, attributes)
        val factoryDefinition2 = ce.a_2(beanDefinition2, 0)
        module.b(factoryDefinition2)
        val definition3 = ScreenServiceDefinitions(1)
        val beanDefinition3 = be.b_2(rootQualifier, DateRangePageProvider::class, null, definition3, factory, attributes)
        val factoryDefinition3 = ce.a_2(beanDefinition3, 0)
        module.b(factoryDefinition3)
        return
    }
}
