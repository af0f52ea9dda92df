/*
 * Holds a single ContentApi, exposed as balanceRepository, and nothing else.
 */
package app.usecase

import app.domain.ContentApi

class BalanceFactory(
    val balanceRepository: ContentApi
)
