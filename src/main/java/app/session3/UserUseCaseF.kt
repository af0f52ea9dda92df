package app.session3

import app.domain.MainApi

/**
 * A use case over MainApi that the DI builds (app.di4.DefaultPreferencesDefinition); no caller reads it yet.
 */
class UserUseCaseF(
    private val mainApi: MainApi,
)
