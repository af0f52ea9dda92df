package app.definitions

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.preferences.PromotionStore
import app.session.SessionComponent
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds the PromotionStore behind AbstractPromotionListStore from the DEFAULT-qualified
 * SharedPreferences, Gson and the session component. The module passes kind 1, the only kind
 * that is registered.
 */
class PromotionListStoreDefinitions(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val sharedPreferences = scope.get<SharedPreferences>(SharedPreferences::class, named(DefaultQualifier.DEFAULT), null)
        val gson = scope.get<Gson>(Gson::class, null, null)
        val sessionComponent = scope.get<SessionComponent>(SessionComponent::class, null, null)
        return PromotionStore(sharedPreferences, gson, sessionComponent)
    }
}
