/*
 * Kind 0 builds a ProvinceStore from the DEFAULT-qualified SharedPreferences and Gson. Any other
 * kind builds a MainStatusHolder2 around the scope's MainStatusProvider. Unlike its sibling
 * definitions, kind 0 needs no SessionComponent.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import app.di.qualifier.DefaultQualifier
import org.koin.core.scope.Scope
import app.preferences.ProvinceStore
import app.mainstatus.MainStatusProvider
import app.usecase.MainStatusHolder2
import com.google.gson.Gson

class SecuredPreferencesDefinition(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        param: ParametersHolder
    ): Any {
        return when (kind) {
            0 -> {
                // Kind 0 reads the DEFAULT-qualified preferences, not the SECURED ones. A missing
                // definition for that qualifier makes the get throw.
                val qualifier = named(DefaultQualifier.DEFAULT)
                val sharedPreferences = scope.get<SharedPreferences>(SharedPreferences::class, qualifier, null)
                val gson = scope.get<Gson>(Gson::class, null, null)
                ProvinceStore(    sharedPreferences,
                    gson
                )
            }
            else -> {
                MainStatusHolder2(
                    
                    mainStatusProvider = scope.get<MainStatusProvider>(MainStatusProvider::class, null, null)
                )
            }
        }
    }
}
