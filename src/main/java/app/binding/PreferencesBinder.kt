/*
 * Provides a Koin definition function that builds the SharedPreferences-backed registration store
 * from the session component and the preferences named DEFAULT, or otherwise a Retrofit-created
 * API.
 */
package app.binding

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import app.session.SessionComponent
import app.registration2.SharedPreferencesDynamicRegistrationStore
import app.api2.GgPokerApi
import app.di.qualifier.DefaultQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Kind 0 builds the registration store that ServiceModule declares as a singleton. Every other
 * value resolves an API from Retrofit.
 */
class PreferencesBinder(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override
    fun invoke(scope: Scope,
        parametersHolder: ParametersHolder): Any = when (kind) { 0 -> {
            // The session is resolved first, then the preferences under the DEFAULT name
            // qualifier; an unqualified SharedPreferences definition would not satisfy this
            // lookup.
            scope.get<SessionComponent>(SessionComponent::class, null, null).let { session ->
                DefaultQualifier.DEFAULT.let {
                    named(it)
                }.let {
                    scope.get<SharedPreferences>(SharedPreferences::class, it, null)
                }.let {
                    SharedPreferencesDynamicRegistrationStore(session, it)
                }
            }
        } else -> scope.get<Retrofit>(Retrofit::class, null, null).create(GgPokerApi::class.java)
    } }
