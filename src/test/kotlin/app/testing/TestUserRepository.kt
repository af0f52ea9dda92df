package app.testing

import android.content.SharedPreferences
import app.account3.AccountSettingsConfig
import app.api2.UserApi
import app.preferences.AppSessionMillisStore
import app.preferences.FitToPlayAcceptedStore
import app.preferences.JustLoggedInStore
import app.preferences.LanguageSelectionStore
import app.preferences.LastSelectedPaymentIdStore
import app.preferences.LimitsShownStore
import app.preferences.OnboardingStatusStore
import app.preferences.ReverificationFlagStore
import app.preferences.UserSessionMillisStore
import app.preferences.UserStatusStore
import app.repository.UserRepositoryImpl
import app.session.SessionComponent
import app.state2.TrackedStateHolder
import com.google.gson.Gson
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
