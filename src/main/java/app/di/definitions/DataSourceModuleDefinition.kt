package app.di.definitions

import app.account3.AccountPermissions
import app.account3.AccountScreenConfig
import app.account3.AccountSettingsConfig
import app.account3.BankAccountUiConfig
import app.account3.Config
import app.account3.ContactStore
import app.account3.ContentFlags
import app.account3.DocumentConfig
import app.account3.LimitConfig
import app.account3.PolicyConfig
import app.account3.RegistrationConfig
import app.account3.SelfExclusionConfig
import app.account3.SelfExclusionSettings
import app.account3.SelfExclusionStatus
import app.account3.VerificationConfig
import kotlin.reflect.KClass

/**
 * Registers one singleton built by DataSourceDefinition under AccountSettingsConfig, then binds
 * that same instance to fourteen further types.
 */
class DataSourceModuleDefinition : Function1<ee.a_2, Unit> {
    override fun invoke(module: ee.a_2) {
        val singleDefinition = DataSourceDefinition()
        val qualifier = he.b_2.c
        // As a singleton, every lookup of any bound type shares one instance.
        val kind = be.d_2.Singleton
        // This is the primary type. The extra types below are added on top of it and do not
        // replace it.
        val reference = AccountSettingsConfig::class
        val beanDefinition = be.b_2(
            qualifier,
            reference,
            null,
            singleDefinition,
            kind,
            emptyList()
        )
        val instanceFactory = ce.f_2(beanDefinition, 0)
        module.b(instanceFactory)
        if (module.a) {
            module.c(instanceFactory)
        }
        // The single instance is also bound to each of these types
        je.a_2.b(
            be.e_2(module, instanceFactory),
            arrayOf<KClass<*>>(
                AccountScreenConfig::class,
                Config::class,
                ContentFlags::class,
                DocumentConfig::class,
                RegistrationConfig::class,
                ContactStore::class,
                VerificationConfig::class,
                PolicyConfig::class,
                BankAccountUiConfig::class,
                LimitConfig::class,
                SelfExclusionStatus::class,
                AccountPermissions::class,
                SelfExclusionSettings::class,
                SelfExclusionConfig::class
            )
        )
    }
}
