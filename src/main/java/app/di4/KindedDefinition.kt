/*
 * Koin definition function that builds one of two objects depending on kind. Kind 0 gives a
 * BiometricTokenStorage made from the Android context's BiometricManager, Gson and the
 * SharedPreferences named by PreferencesType.SECURED. Any other value gives a UserAccountHolder
 * wrapping MainApi.
 */
package app.di4

import org.koin.android.ext.koin.androidContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import android.content.SharedPreferences
import app.domain.MainApi
import androidx.biometric.BiometricManager
import app.di.qualifier.DefaultQualifier as PreferencesType
import app.presentation.UserAccountHolder
import app.security.biometric.BiometricTokenStorage
import com.google.gson.Gson

/**
 * Its Function2<Scope, ParametersHolder, Any?> shape matches Koin's definition lambda. The
 * ParametersHolder is never read, so parameters passed at get time are ignored.
 */
class KindedDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        when(kind){
            0 -> {
                // androidContext() returns the Context registered on the Koin application and
                // fails if none was set.
                val context = scope.androidContext()
                val config = BiometricManager.from(context)
                return BiometricTokenStorage(
                    config,
                    scope.get(Gson::class, null, null) as Gson,
                    scope.get(SharedPreferences::class, named(PreferencesType.SECURED), null) as SharedPreferences
                )
            }
            else -> {
                // Every kind other than 0, negatives included, lands in this branch.
                return UserAccountHolder(
                    scope.get(MainApi::class, null, null) as MainApi
                )
            }
        }
    }
}
