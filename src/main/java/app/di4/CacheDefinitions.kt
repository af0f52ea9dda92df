/*
 * Koin definition that builds, by kind, either a TickSourceImpl with no dependencies (kind 0) or,
 * for any other kind, a ReceiptPdfSaver wired to the scope's MainApi and the app cache directory.
 */
package app.di4

import app.domain.MainApi
import app.timing.TickSourceImpl
import app.usecase.ReceiptPdfSaver
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CacheDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                TickSourceImpl()
            }
            else -> {
                val mainApi: MainApi = scope.get<MainApi>(clazz = MainApi::class, qualifier = null, parameters = null)
                // androidContext() needs Koin to have been started with an Android context, and
                // cacheDir is read anew on each build.
                val cacheDir: File = scope.androidContext().cacheDir
                ReceiptPdfSaver(
                    userRepository = mainApi,
                    cacheDir = cacheDir
                )
            }
        }
    }
}
