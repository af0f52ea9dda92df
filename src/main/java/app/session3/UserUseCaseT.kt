package app.session3

import app.domain.MainApi

/**
 * A use case over MainApi that RepositoryServiceDefinitions builds; no caller reads it yet.
 */
class UserUseCaseT(
    private val mainApi: MainApi,
)
