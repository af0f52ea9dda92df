package app.di4

import app.definitions.PromotionListStoreDefinitions
import app.preferences.AbstractConstantsStore
import app.preferences.AbstractIntStore
import app.preferences.AbstractPlayerIdStore
import app.preferences.AbstractPromotionListStore
import app.preferences.AbstractProvinceListStore
import app.preferences.AbstractRealityCheckStatusStore
import app.preferences.AbstractRealityCheckTimeoutStore
import app.preferences.AbstractRefreshTokenStore
import app.preferences.AbstractStringStore
import app.preferences.AbstractTimestampStore
import app.preferences.AppsFlyerSubStoreBase
import app.preferences.AuthSessionStoreBase
import app.preferences.BooleanFlagStoreBase
import app.preferences.BooleanPreference
import app.preferences.BooleanStoreBase
import app.preferences.DispatchedNullableStringPreference
import app.preferences.DispatchedStringPreference
import app.preferences.DispatchedValuePreference
import app.preferences.IntStoreBase
import app.preferences.LanguageSetting
import app.preferences.LicensePreference
import app.preferences.LimitsShownStoreBase
import app.preferences.LongStoreBase
import app.preferences.ProfileStoreBase
import app.preferences.RemoteLocalesStoreBase
import app.preferences.SessionMillisStoreBase
import app.preferences.StringPreference
import app.preferences.StringStoreBase
import app.preferences.TranslationsStoreBase
import app.preferences.UserInfoStoreBase
import app.preferences.UserStatusStoreBase
import kotlin.reflect.KClass

/**
 * Binds each preference and store type to its definition under rootQualifier. The first 27 entries
 * use the Singleton kind; the last four use Factory.
 */
class AppModule2 : (ee.a_2) -> Unit {
    override fun invoke(module: ee.a_2) {
        val rootQualifier = he.b_2.c
        // This value is reused for the first 27 entries only; the last four pass be.d_2.Factory
        // directly.
        val singleton = be.d_2.Singleton
        // One empty list is shared by every entry below, so no entry passes any extra KClass
        // values.
        val attributes = emptyList<KClass<*>>()
        // AuthSessionStoreDefinition and UserInfoStoreDefinition take no argument; every other
        // definition class here is built with one.
        val definition = AuthSessionStoreDefinition()
        val beanDefinition = be.b_2(rootQualifier, AuthSessionStoreBase::class, null, definition, singleton, attributes)
        // The trailing 0 is the same for every entry in this file, singleton and factory alike.
        val internalFactory = ce.f_2(beanDefinition, 0)
        // Each entry goes through module.b before the module.a check, so it is registered whether
        // or not it is also queued.
        module.b(internalFactory)
        // Singletons flagged for eager creation are also queued for start-up
        if (module.a) {
            module.c(internalFactory)
        }

        // Most definition classes below are built with 0. In PreferencesDefinition and
        // SettingsDefinition, 0 selects the store branch rather than the use case branch.
        val definition2 = RefreshTokenStoreDefinitions(0)
        val beanDefinition2 = be.b_2(rootQualifier, AbstractRefreshTokenStore::class, null, definition2, singleton, attributes)
        val internalFactory2 = ce.f_2(beanDefinition2, 0)
        module.b(internalFactory2)
        if (module.a) {
            module.c(internalFactory2)
        }

        val definition3 = TranslationsStoreDefinitions(0)
        val beanDefinition3 = be.b_2(rootQualifier, TranslationsStoreBase::class, null, definition3, singleton, attributes)
        val internalFactory3 = ce.f_2(beanDefinition3, 0)
        module.b(internalFactory3)
        if (module.a) {
            module.c(internalFactory3)
        }

        val definition4 = ProvinceListStoreDefinitions(0)
        val beanDefinition4 = be.b_2(rootQualifier, AbstractProvinceListStore::class, null, definition4, singleton, attributes)
        val internalFactory4 = ce.f_2(beanDefinition4, 0)
        module.b(internalFactory4)
        if (module.a) {
            module.c(internalFactory4)
        }

        // This is the only definition in this module built with 1 instead of 0. The value is
        // passed to PromotionListStoreDefinitions unchanged.
        val definition5 = PromotionListStoreDefinitions(1)
        val beanDefinition5 = be.b_2(rootQualifier, AbstractPromotionListStore::class, null, definition5, singleton, attributes)
        val internalFactory5 = ce.f_2(beanDefinition5, 0)
        module.b(internalFactory5)
        if (module.a) {
            module.c(internalFactory5)
        }

        val definition6 = RemoteLocalesStoreDefinitions(0)
        val beanDefinition6 = be.b_2(rootQualifier, RemoteLocalesStoreBase::class, null, definition6, singleton, attributes)
        val internalFactory6 = ce.f_2(beanDefinition6, 0)
        module.b(internalFactory6)
        if (module.a) {
            module.c(internalFactory6)
        }

        val definition7 = ConstantsStoreDefinitions(0)
        val beanDefinition7 = be.b_2(rootQualifier, AbstractConstantsStore::class, null, definition7, singleton, attributes)
        val internalFactory7 = ce.f_2(beanDefinition7, 0)
        module.b(internalFactory7)
        if (module.a) {
            module.c(internalFactory7)
        }

        val definition8 = LicensePreferenceDefinitions(0)
        val beanDefinition8 = be.b_2(rootQualifier, LicensePreference::class, null, definition8, singleton, attributes)
        val internalFactory8 = ce.f_2(beanDefinition8, 0)
        module.b(internalFactory8)
        if (module.a) {
            module.c(internalFactory8)
        }

        val definition9 = DispatchedStringPreferenceDefinitions(0)
        val beanDefinition9 = be.b_2(rootQualifier, DispatchedStringPreference::class, null, definition9, singleton, attributes)
        val internalFactory9 = ce.f_2(beanDefinition9, 0)
        module.b(internalFactory9)
        if (module.a) {
            module.c(internalFactory9)
        }

        val definition10 = DispatchedValuePreferenceDefinitions(0)
        val beanDefinition10 = be.b_2(rootQualifier, DispatchedValuePreference::class, null, definition10, singleton, attributes)
        val internalFactory10 = ce.f_2(beanDefinition10, 0)
        module.b(internalFactory10)
        if (module.a) {
            module.c(internalFactory10)
        }

        val definition11 = UserInfoStoreDefinition()
        val beanDefinition11 = be.b_2(rootQualifier, UserInfoStoreBase::class, null, definition11, singleton, attributes)
        val internalFactory11 = ce.f_2(beanDefinition11, 0)
        module.b(internalFactory11)
        if (module.a) {
            module.c(internalFactory11)
        }

        val definition12 = ProfileStoreDefinitions(0)
        val beanDefinition12 = be.b_2(rootQualifier, ProfileStoreBase::class, null, definition12, singleton, attributes)
        val internalFactory12 = ce.f_2(beanDefinition12, 0)
        module.b(internalFactory12)
        if (module.a) {
            module.c(internalFactory12)
        }

        val definition13 = StringStoreDefinitions(0)
        val beanDefinition13 = be.b_2(rootQualifier, StringStoreBase::class, null, definition13, singleton, attributes)
        val internalFactory13 = ce.f_2(beanDefinition13, 0)
        module.b(internalFactory13)
        if (module.a) {
            module.c(internalFactory13)
        }

        val definition14 = UserStatusStoreDefinitions(0)
        val beanDefinition14 = be.b_2(rootQualifier, UserStatusStoreBase::class, null, definition14, singleton, attributes)
        val internalFactory14 = ce.f_2(beanDefinition14, 0)
        module.b(internalFactory14)
        if (module.a) {
            module.c(internalFactory14)
        }

        val definition15 = BooleanPreferenceDefinitions(0)
        val beanDefinition15 = be.b_2(rootQualifier, BooleanPreference::class, null, definition15, singleton, attributes)
        val internalFactory15 = ce.f_2(beanDefinition15, 0)
        module.b(internalFactory15)
        if (module.a) {
            module.c(internalFactory15)
        }

        val definition16 = RealityCheckTimeoutStoreDefinitions(0)
        val beanDefinition16 = be.b_2(rootQualifier, AbstractRealityCheckTimeoutStore::class, null, definition16, singleton, attributes)
        val internalFactory16 = ce.f_2(beanDefinition16, 0)
        module.b(internalFactory16)
        if (module.a) {
            module.c(internalFactory16)
        }

        val definition17 = RealityCheckStatusStoreDefinitions(0)
        val beanDefinition17 = be.b_2(rootQualifier, AbstractRealityCheckStatusStore::class, null, definition17, singleton, attributes)
        val internalFactory17 = ce.f_2(beanDefinition17, 0)
        module.b(internalFactory17)
        if (module.a) {
            module.c(internalFactory17)
        }

        // PreferencesDefinition with variant 0 returns an ItsMeRegistrationStateStore built from
        // the DEFAULT-qualified SharedPreferences, so that store is what this StringPreference
        // entry produces.
        val definition18 = PreferencesDefinition(0)
        val beanDefinition18 = be.b_2(rootQualifier, StringPreference::class, null, definition18, singleton, attributes)
        val internalFactory18 = ce.f_2(beanDefinition18, 0)
        module.b(internalFactory18)
        if (module.a) {
            module.c(internalFactory18)
        }

        // SettingsDefinition with variant 0 returns a LanguageSelectionStore built from the
        // DEFAULT-qualified SharedPreferences, so that store is what this LanguageSetting entry
        // produces.
        val definition19 = SettingsDefinition(0)
        val beanDefinition19 = be.b_2(rootQualifier, LanguageSetting::class, null, definition19, singleton, attributes)
        val internalFactory19 = ce.f_2(beanDefinition19, 0)
        module.b(internalFactory19)
        if (module.a) {
            module.c(internalFactory19)
        }

        val definition20 = AbstractStringStoreDefinitions(0)
        val beanDefinition20 = be.b_2(rootQualifier, AbstractStringStore::class, null, definition20, singleton, attributes)
        val internalFactory20 = ce.f_2(beanDefinition20, 0)
        module.b(internalFactory20)
        if (module.a) {
            module.c(internalFactory20)
        }

        // AbstractIntStore and IntStoreBase are separate entries built by different definition
        // classes, IntStoreDefinitions here and IntStoreBaseDefinitions further down.
        val definition21 = IntStoreDefinitions(0)
        val beanDefinition21 = be.b_2(rootQualifier, AbstractIntStore::class, null, definition21, singleton, attributes)
        val internalFactory21 = ce.f_2(beanDefinition21, 0)
        module.b(internalFactory21)
        if (module.a) {
            module.c(internalFactory21)
        }

        val definition22 = SessionMillisStoreDefinitions(0)
        val beanDefinition22 = be.b_2(rootQualifier, SessionMillisStoreBase::class, null, definition22, singleton, attributes)
        val internalFactory22 = ce.f_2(beanDefinition22, 0)
        module.b(internalFactory22)
        if (module.a) {
            module.c(internalFactory22)
        }

        val definition23 = LongStoreDefinitions(0)
        val beanDefinition23 = be.b_2(rootQualifier, LongStoreBase::class, null, definition23, singleton, attributes)
        val internalFactory23 = ce.f_2(beanDefinition23, 0)
        module.b(internalFactory23)
        if (module.a) {
            module.c(internalFactory23)
        }

        val definition24 = BooleanFlagStoreDefinitions(0)
        val beanDefinition24 = be.b_2(rootQualifier, BooleanFlagStoreBase::class, null, definition24, singleton, attributes)
        val internalFactory24 = ce.f_2(beanDefinition24, 0)
        module.b(internalFactory24)
        if (module.a) {
            module.c(internalFactory24)
        }

        val definition25 = NullableStringPreferenceDefinitions(0)
        val beanDefinition25 = be.b_2(rootQualifier, DispatchedNullableStringPreference::class, null, definition25, singleton, attributes)
        val internalFactory25 = ce.f_2(beanDefinition25, 0)
        module.b(internalFactory25)
        if (module.a) {
            module.c(internalFactory25)
        }

        val definition26 = TimestampStoreDefinitions(0)
        val beanDefinition26 = be.b_2(rootQualifier, AbstractTimestampStore::class, null, definition26, singleton, attributes)
        val internalFactory26 = ce.f_2(beanDefinition26, 0)
        module.b(internalFactory26)
        if (module.a) {
            module.c(internalFactory26)
        }

        val definition27 = IntStoreBaseDefinitions(0)
        val beanDefinition27 = be.b_2(rootQualifier, IntStoreBase::class, null, definition27, singleton, attributes)
        val internalFactory27 = ce.f_2(beanDefinition27, 0)
        module.b(internalFactory27)
        if (module.a) {
            module.c(internalFactory27)
        }

        // From here on the Factory kind is paired with ce.a_2 instead of ce.f_2, and the module.a
        // check is skipped. These four entries are never passed to module.c.
        val definition28 = PlayerIdStoreDefinitions(0)
        val beanDefinition28 = be.b_2(rootQualifier, AbstractPlayerIdStore::class, null, definition28, be.d_2.Factory, attributes)
        val factoryDefinition = ce.a_2(beanDefinition28, 0)
        module.b(factoryDefinition)
        val definition29 = AppsFlyerSubStoreDefinitions(0)
        val beanDefinition29 = be.b_2(rootQualifier, AppsFlyerSubStoreBase::class, null, definition29, be.d_2.Factory, attributes)
        val factoryDefinition2 = ce.a_2(beanDefinition29, 0)
        module.b(factoryDefinition2)
        val definition30 = LimitsShownStoreDefinitions(0)
        val beanDefinition30 = be.b_2(rootQualifier, LimitsShownStoreBase::class, null, definition30, be.d_2.Factory, attributes)
        val factoryDefinition3 = ce.a_2(beanDefinition30, 0)
        module.b(factoryDefinition3)
        val definition31 = BooleanStoreDefinitions(0)
        val beanDefinition31 = be.b_2(rootQualifier, BooleanStoreBase::class, null, definition31, be.d_2.Factory, attributes)
        val factoryDefinition4 = ce.a_2(beanDefinition31, 0)
        module.b(factoryDefinition4)
        return
    }
}
