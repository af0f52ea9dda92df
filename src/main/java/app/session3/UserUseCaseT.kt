package app.session3

import app.domain.MainApi

/**
 * The max bet limit's use case over MainApi that RepositoryServiceDefinitions builds.
 */
class UserUseCaseT(
    val mainApi: MainApi,
)
