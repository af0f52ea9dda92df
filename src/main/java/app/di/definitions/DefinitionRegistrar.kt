/*
 * Registers a bean definition as a factory in a Koin module; the suppressions and opt-in let it
 * call Koin's internal indexing API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di.definitions

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

import kotlin.jvm.internal.Intrinsics

class DefinitionRegistrar {
    companion object {
        /** Adds a factory for [definition] to [module], checks [receiver] for null and returns the factory. */
        @JvmStatic
        fun <T> register(definition: BeanDefinition<T>, module: Module, receiver: Module?, receiverName: String): FactoryInstanceFactory<T> {
            val factory = FactoryInstanceFactory(definition)
            // Indexing runs before the null check below, so a null receiver still leaves the
            // factory registered in the module when the exception is thrown.
            module.indexPrimaryType(factory)
            Intrinsics.checkNotNullParameter(receiver, receiverName)
            return factory
        }
    }
}
