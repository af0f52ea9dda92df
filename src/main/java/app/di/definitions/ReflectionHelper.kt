package app.di.definitions

import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object ReflectionHelper {
    /** Checks the scope and the parameters for null and returns the Kotlin class of [type]. */
    @JvmStatic
    fun classReference(scope: Scope?, scopeName: String, parameters: ParametersHolder?, parametersName: String, type: Class<*>): KClass<*> {
        // scopeName and parametersName only label the exception thrown when the matching argument
        // is null.
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(parameters, parametersName)
        return type.kotlin
    }
}
