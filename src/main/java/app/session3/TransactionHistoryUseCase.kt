package app.session3

import app.domain.MainApi

/** The transaction-history screen's use case over the user repository, as its view model's definition resolves it. */
class TransactionHistoryUseCase(val userRepository: MainApi)
