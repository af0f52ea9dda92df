package app.di.definitions

import kotlin.jvm.internal.Intrinsics

class DefinitionRegistrar {
    companion object {
        /** Adds a factory for [definition] to [module], checks [receiver] for null and returns the factory. */
        @JvmStatic
        fun <T> register(definition: be.b_2<T>, module: ee.a_2, receiver: ee.a_2?, receiverName: String): ce.a_2<T> {
            val factory = ce.a_2(definition)
            module.b(factory)
            // This check runs after module.b has received the factory, so a null receiver throws
            // only after that call.
            Intrinsics.checkNotNullParameter(receiver, receiverName)
            return factory
        }
    }
}
