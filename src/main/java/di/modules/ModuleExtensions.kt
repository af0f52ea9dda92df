@file:OptIn(KoinInternalApi::class)

package di.modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition

import org.koin.ext.getFullName
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * The key joins three parts with colons, and a null c leaves the middle part empty.
 */
fun KoinDefinition<*>.registerClass(clazz: ClassReference) {
    val factory = this.factory
    with(factory.beanDefinition) {
        // Add the class to the definition's types and map its key to the factory
        secondaryTypes += clazz
        this@registerClass.module.mappings.put(
            "${clazz.getFullName()}:${qualifier?.value ?: ""}:$scopeQualifier",
            factory
        )
    }
}

fun KoinDefinition<*>.registerClasses(classes: Array<KClass<*>>) {
    val factory = this.factory
    with(factory.beanDefinition) {
        // Add the classes to the definition's types and map each key to the factory
        secondaryTypes += classes
        // Every class gets its own key, and all keys point at the same factory.
        classes.forEach { type ->
            this@registerClasses.module.mappings.put(
                "${type.getFullName()}:${qualifier?.value ?: ""}:$scopeQualifier",
                factory
            )
        }
    }
}
