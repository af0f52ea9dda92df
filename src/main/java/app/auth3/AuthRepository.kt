package app.auth3

import app.domain.MainApi

/**
 * A repository over MainApi that the DI builds (app.di4.SettingsStoreDefinition2); no caller reads it yet.
 */
class AuthRepository(
    private val mainApi: MainApi,
)
