package di.modules

import org.koin.core.definition.KoinDefinition

import KoinDefinition
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * The key joins three parts with colons, and a null c leaves the middle part empty.
 */
fun e_2.registerClass(clazz: ClassReference) {
    val factory = b
    with(factory.a) {
        // Add the class to the definition's types and map its key to the factory
        f += clazz
        this@registerClass.a.d.put(
            "${ke.a_2.a(clazz)}:${c?.a ?: ""}:$a",
            factory
        )
    }
}

fun e_2.registerClasses(classes: Array<KClass<*>>) {
    val factory = b
    with(factory.a) {
        // Add the classes to the definition's types and map each key to the factory
        f += classes
        // Every class gets its own key, and all keys point at the same factory.
        classes.forEach { type ->
            this@registerClasses.a.d.put(
                "${ke.a_2.a(type)}:${c?.a ?: ""}:$a",
                factory
            )
        }
    }
}
