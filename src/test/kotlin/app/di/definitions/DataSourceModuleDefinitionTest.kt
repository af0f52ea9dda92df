/*
 * Starts a standalone Koin application with DataSourceModuleDefinition alone. It checks that
 * AccountSettingsConfig resolves to one shared instance, whether it is requested by its own type
 * or by Config, SelfExclusionStatus or SelfExclusionSettings. Because koinApplication is not
 * registered globally, no stopKoin is needed.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.account3.Config
import app.account3.SelfExclusionSettings
import app.account3.SelfExclusionStatus
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class DataSourceModuleDefinitionTest {

    @Test
    fun `the settings config is one instance under each of its types`() {
        val koin = koinApplication { modules(module(moduleDeclaration = DataSourceModuleDefinition())) }.koin
        val config = koin.get<AccountSettingsConfig>()
        assertSame(config, koin.get<AccountSettingsConfig>())
        assertSame(config, koin.get<Config>())
        assertSame(config, koin.get<SelfExclusionStatus>())
        assertSame(config, koin.get<SelfExclusionSettings>())
    }
}
