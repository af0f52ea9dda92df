/*
 * Builds one of two objects for the Koin container, chosen by the kind passed at construction.
 * Kind 0 assembles a DataRepository from seventeen beans looked up in the calling scope. Any other
 * kind wraps the scope's JsonParser in a JsonParserHolder. The class has the shape of a Koin
 * definition, a function of scope and parameters, so a module can register an instance of it
 * directly. The parameters argument is never read.
 */
package app.di4

import android.content.SharedPreferences
import app.account3.RegistrationConfig
import app.api2.AccountApi
import auth.tokens.Credentials2
import json.JsonParser
import app.loyalty.LoyaltyTierChangedProvider
import app.preferences.AbstractPlayerIdStore
import app.preferences.AbstractRefreshTokenStore
import app.preferences.AbstractTimestampStore
import app.preferences.AppsFlyerSubStoreBase
import app.preferences.AuthSessionStoreBase
import app.preferences.DispatchedStringPreference
import app.preferences.DispatchedValuePreference
import app.preferences.ProfileStoreBase
import app.preferences.StringStoreBase
import app.preferences.UserInfoStoreBase
import app.preferences.UserStatusStoreBase
import app.repository.DataRepository
import app.usecase.JsonParserHolder
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.qualifier.DefaultQualifier
import org.koin.core.qualifier.named

/**
 * Each invocation builds a new object. Whether callers share one instance depends on the module
 * registering this definition as single or as factory, as DataServicesModule does with its own
 * definition classes.
 */
class AppRepositoryDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only 0 is matched explicitly, so 1, 2 or a negative kind all fall through to the
        // JsonParserHolder branch.
        return when (kind) {
            0 -> {
                // Dependencies are resolved in this order, then passed in constructor order.
                val accountApi: AccountApi = scope.get<AccountApi>(clazz = AccountApi::class, qualifier = null, parameters = null)
                val authSessionStore: AuthSessionStoreBase = scope.get<AuthSessionStoreBase>(clazz = AuthSessionStoreBase::class, qualifier = null, parameters = null)
                val refreshTokenStore: AbstractRefreshTokenStore = scope.get<AbstractRefreshTokenStore>(clazz = AbstractRefreshTokenStore::class, qualifier = null, parameters = null)
                val timestampStore: AbstractTimestampStore = scope.get<AbstractTimestampStore>(clazz = AbstractTimestampStore::class, qualifier = null, parameters = null)
                val stringPreference: DispatchedStringPreference = scope.get<DispatchedStringPreference>(clazz = DispatchedStringPreference::class, qualifier = null, parameters = null)
                val valuePreference: DispatchedValuePreference = scope.get<DispatchedValuePreference>(clazz = DispatchedValuePreference::class, qualifier = null, parameters = null)
                val userInfoStore: UserInfoStoreBase = scope.get<UserInfoStoreBase>(clazz = UserInfoStoreBase::class, qualifier = null, parameters = null)
                val stringStore: StringStoreBase = scope.get<StringStoreBase>(clazz = StringStoreBase::class, qualifier = null, parameters = null)
                // SECURED selects the SharedPreferences singleton that PreferencesModule registers
                // through EncryptedPreferencesDefinition, not the DEFAULT one. Without the
                // qualifier the lookup would ask for an unqualified SharedPreferences, which no
                // module here registers.
                val prefs: SharedPreferences = scope.get<SharedPreferences>(clazz = SharedPreferences::class, qualifier = named(DefaultQualifier.SECURED), parameters = null)
                // This is the Gson singleton from PreferencesModule, so DataRepository shares it
                // with the other beans that resolve Gson without a qualifier.
                val gson: Gson = scope.get<Gson>(clazz = Gson::class, qualifier = null, parameters = null)
                val playerIdStore: AbstractPlayerIdStore = scope.get<AbstractPlayerIdStore>(clazz = AbstractPlayerIdStore::class, qualifier = null, parameters = null)
                val registrationConfig: RegistrationConfig = scope.get<RegistrationConfig>(clazz = RegistrationConfig::class, qualifier = null, parameters = null)
                val credentials: Credentials2 = scope.get<Credentials2>(clazz = Credentials2::class, qualifier = null, parameters = null)
                val appsFlyerSubStore: AppsFlyerSubStoreBase = scope.get<AppsFlyerSubStoreBase>(clazz = AppsFlyerSubStoreBase::class, qualifier = null, parameters = null)
                val profileStore: ProfileStoreBase = scope.get<ProfileStoreBase>(clazz = ProfileStoreBase::class, qualifier = null, parameters = null)
                val loyaltyTierProvider: LoyaltyTierChangedProvider = scope.get<LoyaltyTierChangedProvider>(clazz = LoyaltyTierChangedProvider::class, qualifier = null, parameters = null)
                val userStatusStore: UserStatusStoreBase = scope.get<UserStatusStoreBase>(clazz = UserStatusStoreBase::class, qualifier = null, parameters = null)
                // The arguments are positional, and userStatusStore, resolved last, goes second
                // with prefs third. Any change to the parameter order of the DataRepository
                // constructor has to be mirrored here. All seventeen lookups finish before the
                // constructor runs, so a missing bean stops the build before any DataRepository
                // exists.
                DataRepository(
                    accountApi,
                    userStatusStore,
                    prefs,
                    authSessionStore,
                    refreshTokenStore,
                    timestampStore,
                    stringPreference,
                    valuePreference,
                    userInfoStore,
                    profileStore,
                    stringStore,
                    playerIdStore,
                    gson,
                    registrationConfig,
                    credentials,
                    appsFlyerSubStore,
                    loyaltyTierProvider
                )
            }
            else -> {
                // Every kind other than 0 ends here, and the JsonParser is resolved unqualified
                // from the same scope.
                JsonParserHolder(jsonParser = scope.get<JsonParser>(clazz = JsonParser::class, qualifier = null, parameters = null))
            }
        }
    }
}
