package app.di4

import android.content.SharedPreferences
import app.domain.MainApi
import app.preferences.PreferencesType
import app.presentation.UserAccountHolder
import app.security.biometric.BiometricTokenStorage
import com.google.gson.Gson

/**
 * kind 0 builds BiometricTokenStorage. Every other value, negatives included, builds
 * UserAccountHolder.
 */
class KindedDefinition(val kind: Int) : Function2<ie.a_2, fe.a_2, Any?> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): Any? {
        when(kind){
            0 -> {
                val context = Vd.b_2.b(scope)
                val builder = p.q_2.c_2(context)
                val config = p.q_2(builder)
                // The as casts throw if scope.a returns null or another type. Only the
                // SharedPreferences lookup passes a value from PreferencesType.SECURED.
                return BiometricTokenStorage(
                    config,
                    scope.a(Gson::class, null, null) as Gson,
                    scope.a(SharedPreferences::class, ge.a_2.a(PreferencesType.SECURED), null) as SharedPreferences
                )
            }
            else -> {
                return UserAccountHolder(
                    scope.a(MainApi::class, null, null) as MainApi
                )
            }
        }
    }
}
