/*
 * Shares one CustomerIoAnalyticsManager and creates a new UserProfileHolder, from an inferred
 * dependency, on each lookup.
 */
package app.di2

import app.presentation.UserProfileHolder
import app.analytics.sinks.CustomerIoAnalyticsManager
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val serviceDefinitions = module {
    single { CustomerIoAnalyticsManager() }
    factory { UserProfileHolder(get()) }


}
