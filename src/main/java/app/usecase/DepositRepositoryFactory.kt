/*
 * Holds a single ConfigApi, exposed as depositRepository, and nothing else.
 */
package app.usecase

import app.domain.ConfigApi

class DepositRepositoryFactory(
    val depositRepository: ConfigApi
)
