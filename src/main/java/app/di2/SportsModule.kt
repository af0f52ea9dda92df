package app.di2

import config.ConfigProvider
import org.koin.dsl.module

val sportsModule = module {
    // Factory: each get() returns a new ConfigProvider.
    factory<ConfigProvider> { ConfigProvider() }
}
