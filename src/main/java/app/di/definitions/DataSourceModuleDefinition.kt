/*
 * Registers a singleton by hand through Koin's internal API instead of the DSL. invoke builds a
 * bean definition in the root scope and wraps it in a single-instance factory. It then indexes
 * that factory in the module, queues it for eager creation when the module asks for that, and
 * finally binds the extra types to the same factory. The file-level suppressions and opt-in are
 * what allow access to the module members that Koin keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di.definitions

import org.koin.dsl.binds
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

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
 * Registers one singleton built by SessionStoreFactory under AccountSettingsConfig, then binds
 * that same instance to fourteen further types.
 */
class DataSourceModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // SessionStoreFactory is the definition lambda that the factory calls to build the
        // instance, and it is stored in the bean definition below.
        val singleDefinition = SessionStoreFactory()
        // Tying the bean to the root scope qualifier makes it a global definition rather than one
        // that belongs to a custom scope.
        val qualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val reference = AccountSettingsConfig::class
        // The secondary-type list starts empty here, and the extra types are attached later by
        // binds.
        val beanDefinition = BeanDefinition(
            qualifier,
            reference,
            null,
            singleDefinition,
            kind,
            emptyList()
        )
        val instanceFactory = SingleInstanceFactory(beanDefinition)
        // Indexing under the primary type is what lets a lookup of AccountSettingsConfig find this
        // factory. It has to happen before the extra types are bound to the same factory.
        module.indexPrimaryType(instanceFactory)
        // When the module was declared as created at start, the instance is queued to be built
        // when the container starts instead of on first request.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(instanceFactory)
        }
        // The single instance is also bound to each of these types
        KoinDefinition(module, instanceFactory).binds(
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
