package app.di2

/**
 * Both modules are created once, when this file's properties are first initialized.
 */
internal val firstModule = je.b_2.a(AppModule())

internal val secondModule = je.b_2.a(SportsModule())
