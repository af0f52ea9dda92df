package app.session3

import app.domain.MainApi

/**
 * A use case over MainApi that the DI builds (app.di4); no caller reads it yet.
 */
class UserUseCaseE(
    private val mainApi: MainApi,
)
