/*
 * Holds a private ConfigApi dependency and declares no operations.
 */
package app.usecase

import app.domain.ConfigApi

class DepositUseCase(
    private val depositRepository: ConfigApi,
) {
}
