package app.di2

import org.koin.dsl.module

/**
 * Both modules are created once, when this file's properties are first initialized.
 */
internal val firstModule = module(AppModule())

internal val secondModule = module(SportsModule())
