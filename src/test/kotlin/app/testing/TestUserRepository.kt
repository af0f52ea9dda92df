/*
 * Builds the app's user repository and account (auth) repository for tests, on a test's Retrofit,
 * a plain and a secured SharedPreferences, a Gson and the dispatchers, making every store they
 * take over those preferences. Retrofit's create supplies the UserApi and AccountApi the
 * repositories call. testUserRepository makes its own UserStatusStore over the secured preferences
 * unless one is given, while testAuthRepository requires one, so a test can pass the same instance
 * to both. The refresh-token and player-id stores are new ones by default, or the test's own
 * instances when given. The stores with a remote side, the title and language source and the
 * loyalty callback are stubs that hold or return nothing.
 */
package app.testing

import android.content.SharedPreferences
import app.account3.AccountSettingsConfig
import app.api2.AccountApi
import app.api2.UserApi
import app.loyalty.LoyaltyTierChangedProvider
import app.preferences.AppSessionMillisStore
import app.preferences.AppsFlyerSubStore
import app.preferences.AuthTokenStore
import app.preferences.BackgroundTimeStore
import app.preferences.DispatchedStringPreference
import app.preferences.FitToPlayAcceptedStore
import app.preferences.JustLoggedInStore
import app.preferences.LanguageSelectionStore
import app.preferences.LastSelectedPaymentIdStore
import app.preferences.LimitsShownStore
import app.preferences.NoOpProfileStore
import app.preferences.NoOpValuePreference
import app.preferences.NullStringStore
import app.preferences.OnboardingStatusStore
import app.preferences.PlayerIdStore
import app.preferences.RefreshTokenStore
import app.preferences.ReverificationFlagStore
import app.preferences.UserInfoStoreBase
import app.preferences.UserSessionMillisStore
import app.preferences.UserStatusStore
import app.repository.DataRepository
import app.repository.UserRepositoryImpl
import app.session.SessionComponent
import app.state2.TrackedStateHolder
import auth.ParameterHolder
import auth.tokens.Credentials2
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import testing.TestingProvider

/** The real user repository over the tests' Retrofit and preferences, as the app's modules build it. */
internal fun testUserRepository(
    retrofit: Retrofit,
    prefs: SharedPreferences,
    secured: SharedPreferences,
    gson: Gson,
    dispatchers: SessionComponent,
    userStatusStore: UserStatusStore = UserStatusStore(secured, gson),
) = UserRepositoryImpl(
    retrofit.create(UserApi::class.java), prefs, userStatusStore, UserSessionMillisStore(prefs),
    AppSessionMillisStore(dispatchers, prefs), JustLoggedInStore(dispatchers, prefs),
    LastSelectedPaymentIdStore(dispatchers, prefs), FitToPlayAcceptedStore(prefs), TrackedStateHolder(),
    LimitsShownStore(prefs, gson, dispatchers), LanguageSelectionStore(prefs), OnboardingStatusStore(prefs),
    object : TestingProvider { override fun log(message: String) {} },
    ReverificationFlagStore(dispatchers, prefs), AccountSettingsConfig(), secured,
)

/** The real account (auth) repository over the tests' Retrofit and preferences; the remote-only stores hold nothing. */
internal fun testAuthRepository(
    retrofit: Retrofit,
    prefs: SharedPreferences,
    secured: SharedPreferences,
    gson: Gson,
    dispatchers: SessionComponent,
    userStatusStore: UserStatusStore,
    refreshTokenStore: RefreshTokenStore = RefreshTokenStore(prefs, gson),
    playerIdStore: PlayerIdStore = PlayerIdStore(dispatchers, prefs),
) = DataRepository(
    retrofit.create(AccountApi::class.java), userStatusStore, secured, AuthTokenStore(prefs, gson, dispatchers),
    refreshTokenStore, BackgroundTimeStore(dispatchers, prefs),
    object : DispatchedStringPreference(Dispatchers.Unconfined) {
        // Remote side of the string preference: a fetch always gives null, and storing or clearing
        // drops the value, so no request is made for it.
        override suspend fun fetchRemote(): String? = null
        override suspend fun storeRemote(value: String?) {}
        override suspend fun clearRemote() {}
    },
    NoOpValuePreference(Dispatchers.Unconfined),
    object : UserInfoStoreBase(Dispatchers.Unconfined) {
        // The user-info store's remote side works the same way: no ParameterHolder is ever
        // fetched, and writes and clears are ignored.
        override suspend fun fetchRemote(): ParameterHolder? = null
        override suspend fun storeRemote(value: ParameterHolder?) {}
        override suspend fun clearRemote() {}
    },
    NoOpProfileStore(Dispatchers.Unconfined), NullStringStore(Dispatchers.Unconfined), playerIdStore, gson,
    AccountSettingsConfig(),
    object : Credentials2 {
        // The credentials source answers an empty title and language.
        override fun title() = ""
        override fun language() = ""
    },
    AppsFlyerSubStore(dispatchers, prefs),
    object : LoyaltyTierChangedProvider { override fun record(timestamp: Long) {} },
)
