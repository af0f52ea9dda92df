/*
 * Supplies a newly constructed ConfigProvider each time one is requested.
 */
package app.di2

import app.config.ConfigProvider
import org.koin.dsl.module

val sportsModule = module {
    factory<ConfigProvider> { ConfigProvider() }
}
