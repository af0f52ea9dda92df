/*
 * Koin definition function: useCaseType 0 builds an AppsFlyerAnalyticsManager from the Android
 * context, and any other value builds a UserStatusRefresherHolder.
 */
package app.di4

import app.analytics.sinks.AppsFlyerAnalyticsManager
import app.usecase.UserStatusRefresherHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedStorageDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            // androidContext throws unless Koin was started with an Android context.
            0 -> AppsFlyerAnalyticsManager(scope.androidContext())
            else -> UserStatusRefresherHolder(
                scope.get()
            )
        }
    }
}
