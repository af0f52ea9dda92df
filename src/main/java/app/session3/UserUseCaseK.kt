package app.session3

import app.domain.MainApi

/**
 * A use case over MainApi that the DI builds (app.di4); no caller reads it yet.
 */
class UserUseCaseK(
    private val mainApi: MainApi,
)
