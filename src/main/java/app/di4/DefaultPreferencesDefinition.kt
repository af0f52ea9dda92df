/*
 * Koin definition function: useCaseType 0 opens the plain "default_v1" SharedPreferences, and any
 * other value builds a UserUseCaseF from the scope.
 */
package app.di4

import android.content.Context
import app.session3.UserUseCaseF
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultPreferencesDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            // androidContext throws unless Koin was started with an Android context, so this
            // branch depends on that setup.
            0 -> {
                // MODE_PRIVATE limits the file to this app.
                scope.androidContext()
                    .getSharedPreferences("default_v1", Context.MODE_PRIVATE)
            }
            else -> UserUseCaseF(
                scope.get()
            )
        }
    }
}
