package app.session3

import app.domain.MainApi

/**
 * The W-2G forms use case over MainApi that the DI builds (app.di4); UserW2gFormsHandler pages
 * through its repository.
 */
class UserUseCaseK(
    val mainApi: MainApi,
)
