/*
 * Exposes one ContentApi instance through a single public property for injection.
 */
package app.usecase

import app.domain.ContentApi

class BalanceRepositoryHolder(
    val balanceRepository: ContentApi
)
