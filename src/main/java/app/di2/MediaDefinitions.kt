/*
 * Holds one FirebaseAnalyticsManager and builds a new UploadContext on each lookup from the
 * Android context's content resolver and cache directory.
 */
package app.di2

import app.analytics.sinks.FirebaseAnalyticsManager
import app.presentation.UploadContext
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val mediaDefinitions = module {
    single { FirebaseAnalyticsManager() }
    factory { UploadContext(contentResolver = androidContext().contentResolver, cacheDir = androidContext().cacheDir) }


}
