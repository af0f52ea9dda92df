/*
 * Registers one shared NetworkConnectivityMonitor and builds a new UserSettingsHolder from MainApi
 * on every lookup.
 */
package app.di2

import android.content.Context
import android.net.ConnectivityManager
import app.connectivity.NetworkConnectivityMonitor
import app.domain.MainApi
import app.presentation.UserSettingsHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val connectivityDefinitions = module {
    // Casts the system connectivity service, so Koin must have been started with an Android
    // context.
    single { NetworkConnectivityMonitor(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) }
    factory { UserSettingsHolder(get<MainApi>()) }

}
