package app.session3

import app.domain.MainApi

/**
 * The transaction-history use case over MainApi that NetworkServiceDefinitions builds;
 * UserTransactionsHandler pages through its repository.
 */
class UserUseCaseJ(
    val repository: MainApi,
)
